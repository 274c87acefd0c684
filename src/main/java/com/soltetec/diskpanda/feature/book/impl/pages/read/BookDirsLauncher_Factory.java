/*
 * Dagger factory that builds BookDirsLauncher from a ReadSessionNavPort provider. create stores
 * the provider, and each get pulls a port from it and constructs a new launcher through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read;

import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookDirsLauncher_Factory implements Factory<BookDirsLauncher> {
  private final Provider<ReadSessionNavPort> navPortProvider;

  /**
   * Private, so create is the only way to obtain this factory.
   */
  private BookDirsLauncher_Factory(Provider<ReadSessionNavPort> navPortProvider) {
    this.navPortProvider = navPortProvider;
  }

  @Override
  public BookDirsLauncher get() {
    return newInstance(navPortProvider.get());
  }

  public static BookDirsLauncher_Factory create(Provider<ReadSessionNavPort> navPortProvider) {
    return new BookDirsLauncher_Factory(navPortProvider);
  }

  public static BookDirsLauncher newInstance(ReadSessionNavPort navPort) {
    return new BookDirsLauncher(navPort);
  }
}
