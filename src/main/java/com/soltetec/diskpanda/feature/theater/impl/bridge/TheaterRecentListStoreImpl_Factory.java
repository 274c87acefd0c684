/*
 * Builds TheaterRecentListStoreImpl around a TheaterRecentListHostPort that is fetched from a
 * Provider on each get call. A new store results every time.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterRecentListStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private TheaterRecentListStoreImpl_Factory(
      Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterRecentListStoreImpl get() {
    // The cast checks the provider's raw result; a provider of another type fails here with a
    // ClassCastException.
    return newInstance((TheaterRecentListHostPort) hostPortProvider.get());
  }

  public static TheaterRecentListStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new TheaterRecentListStoreImpl_Factory(hostPortProvider);
  }

  public static TheaterRecentListStoreImpl newInstance(TheaterRecentListHostPort hostPort) {
    return new TheaterRecentListStoreImpl(hostPort);
  }
}
