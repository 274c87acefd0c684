/*
 * Builds TheaterMediaStoreImpl from a TheaterMediaHostPort obtained through a Dagger Provider,
 * constructing a new store on every get call.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMediaStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private TheaterMediaStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterMediaStoreImpl get() {
    // A null result from the provider passes the cast unchanged, so the store would then be built
    // with a null host port.
    return newInstance((TheaterMediaHostPort) hostPortProvider.get());
  }

  public static TheaterMediaStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new TheaterMediaStoreImpl_Factory(hostPortProvider);
  }

  public static TheaterMediaStoreImpl newInstance(TheaterMediaHostPort hostPort) {
    return new TheaterMediaStoreImpl(hostPort);
  }
}
