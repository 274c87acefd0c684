/*
 * Builds TheaterMovieListsStoreImpl from a TheaterMovieListsHostPort provider. Every get makes a
 * new store; whether the host port is shared between stores depends on the provider.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMovieListsStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private TheaterMovieListsStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterMovieListsStoreImpl get() {
    return newInstance((TheaterMovieListsHostPort) hostPortProvider.get());
  }

  public static TheaterMovieListsStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new TheaterMovieListsStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Called by get after the cast, and usable on its own when the host port is already at hand.
   */
  public static TheaterMovieListsStoreImpl newInstance(TheaterMovieListsHostPort hostPort) {
    return new TheaterMovieListsStoreImpl(hostPort);
  }
}
