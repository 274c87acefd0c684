/*
 * Supplies TheaterFavoriteStoreImpl instances whose only dependency is a TheaterFavoriteHostPort:
 * create wraps the provider, get resolves it on demand, and newInstance runs the constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFavoriteStoreImpl_Factory implements Factory<TheaterFavoriteStoreImpl> {
  private final Provider<TheaterFavoriteHostPort> hostPortProvider;

  private TheaterFavoriteStoreImpl_Factory(Provider<TheaterFavoriteHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterFavoriteStoreImpl get() {
    // The host port is resolved only when get() runs, not when create stores the provider, and
    // each call yields a new store object.
    return newInstance(hostPortProvider.get());
  }

  public static TheaterFavoriteStoreImpl_Factory create(
      Provider<TheaterFavoriteHostPort> hostPortProvider) {
    return new TheaterFavoriteStoreImpl_Factory(hostPortProvider);
  }

  public static TheaterFavoriteStoreImpl newInstance(TheaterFavoriteHostPort hostPort) {
    return new TheaterFavoriteStoreImpl(hostPort);
  }
}
