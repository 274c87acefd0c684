/*
 * Builds GenreMediaListStoreImpl objects for Dagger around a GenreMediaListHostPort held behind a
 * provider. create is the only way to get a factory, and get resolves a host port on each call.
 * newInstance calls the store constructor with that host port, so each get returns a new store.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenreMediaListStoreImpl_Factory implements Factory<GenreMediaListStoreImpl> {
  private final Provider<GenreMediaListHostPort> hostPortProvider;

  private GenreMediaListStoreImpl_Factory(Provider<GenreMediaListHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public GenreMediaListStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static GenreMediaListStoreImpl_Factory create(
      Provider<GenreMediaListHostPort> hostPortProvider) {
    return new GenreMediaListStoreImpl_Factory(hostPortProvider);
  }

  public static GenreMediaListStoreImpl newInstance(GenreMediaListHostPort hostPort) {
    return new GenreMediaListStoreImpl(hostPort);
  }
}
