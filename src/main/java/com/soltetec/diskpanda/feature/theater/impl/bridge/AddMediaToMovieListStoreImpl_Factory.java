/*
 * Builds AddMediaToMovieListStoreImpl objects for Dagger around an AddMediaToMovieListHostPort
 * supplied by a held provider. get resolves the host port anew on each call and passes it through
 * newInstance to the store constructor, so every get returns a distinct store. newInstance alone
 * serves callers that already hold a host port.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMediaToMovieListStoreImpl_Factory implements Factory<AddMediaToMovieListStoreImpl> {
  private final Provider<AddMediaToMovieListHostPort> hostPortProvider;

  private AddMediaToMovieListStoreImpl_Factory(
      Provider<AddMediaToMovieListHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public AddMediaToMovieListStoreImpl get() {
    return newInstance(hostPortProvider.get());
  }

  public static AddMediaToMovieListStoreImpl_Factory create(
      Provider<AddMediaToMovieListHostPort> hostPortProvider) {
    return new AddMediaToMovieListStoreImpl_Factory(hostPortProvider);
  }

  public static AddMediaToMovieListStoreImpl newInstance(AddMediaToMovieListHostPort hostPort) {
    return new AddMediaToMovieListStoreImpl(hostPort);
  }
}
