/*
 * Supplies Dagger with OpenShareNavigationPlatformPortImpl objects that wrap a single
 * ShellNavigationHostPort. create() stores the host provider. Each get() asks that provider for a
 * value and passes it through newInstance into the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenShareNavigationPlatformPortImpl_Factory implements Factory<OpenShareNavigationPlatformPortImpl> {
  private final Provider<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private OpenShareNavigationPlatformPortImpl_Factory(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public OpenShareNavigationPlatformPortImpl get() {
    // A new port is built on every call. It receives whatever host object the provider returns at
    // that moment.
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static OpenShareNavigationPlatformPortImpl_Factory create(
      Provider<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new OpenShareNavigationPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  public static OpenShareNavigationPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new OpenShareNavigationPlatformPortImpl(shellNavigationHostPort);
  }
}
