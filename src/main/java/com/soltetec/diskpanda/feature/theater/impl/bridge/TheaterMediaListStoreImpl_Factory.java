/*
 * Builds TheaterMediaListStoreImpl around a TheaterMediaListHostPort interface. The concrete host
 * port is whatever the Provider given to create returns, and each get builds a new store around
 * it.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterMediaListStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private TheaterMediaListStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public TheaterMediaListStoreImpl get() {
    return newInstance((TheaterMediaListHostPort) hostPortProvider.get());
  }

  public static TheaterMediaListStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new TheaterMediaListStoreImpl_Factory(hostPortProvider);
  }

  /**
   * Builds a store directly for callers that already hold a host port, bypassing the provider.
   */
  public static TheaterMediaListStoreImpl newInstance(TheaterMediaListHostPort hostPort) {
    return new TheaterMediaListStoreImpl(hostPort);
  }
}
