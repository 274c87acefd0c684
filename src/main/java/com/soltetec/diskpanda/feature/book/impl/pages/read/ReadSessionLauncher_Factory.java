/*
 * Dagger factory that builds ReadSessionLauncher from a ReadSessionNavPort provider. create stores
 * the provider, and each get pulls a port from it and constructs a new launcher through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadSessionLauncher_Factory implements Factory<ReadSessionLauncher> {
  private final Provider<ReadSessionNavPort> navPortProvider;

  private ReadSessionLauncher_Factory(Provider<ReadSessionNavPort> navPortProvider) {
    this.navPortProvider = navPortProvider;
  }

  @Override
  public ReadSessionLauncher get() {
    // The provider is queried on every call, so each get returns a separate launcher.
    return newInstance(navPortProvider.get());
  }

  public static ReadSessionLauncher_Factory create(Provider<ReadSessionNavPort> navPortProvider) {
    return new ReadSessionLauncher_Factory(navPortProvider);
  }

  public static ReadSessionLauncher newInstance(ReadSessionNavPort navPort) {
    return new ReadSessionLauncher(navPort);
  }
}
