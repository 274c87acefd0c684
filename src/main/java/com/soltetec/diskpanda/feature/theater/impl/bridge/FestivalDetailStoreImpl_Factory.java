/*
 * Builds FestivalDetailStoreImpl objects for Dagger around a FestivalDetailHostPort held behind a
 * provider. Because the constructor is private, create is the entry point. get resolves a host
 * port each time and newInstance passes it to the store constructor, so every get yields a
 * separate store.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FestivalDetailStoreImpl_Factory implements Factory<FestivalDetailStoreImpl> {
  private final Provider<FestivalDetailHostPort> hostPortProvider;

  private FestivalDetailStoreImpl_Factory(Provider<FestivalDetailHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public FestivalDetailStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static FestivalDetailStoreImpl_Factory create(
      Provider<FestivalDetailHostPort> hostPortProvider) {
    return new FestivalDetailStoreImpl_Factory(hostPortProvider);
  }

  public static FestivalDetailStoreImpl newInstance(FestivalDetailHostPort hostPort) {
    return new FestivalDetailStoreImpl(hostPort);
  }
}
