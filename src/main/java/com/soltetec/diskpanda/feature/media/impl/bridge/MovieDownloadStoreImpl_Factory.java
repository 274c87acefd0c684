/*
 * Supplies MovieDownloadStoreImpl objects to Dagger, each built on a MovieDownloadHostPort.
 * create() keeps the host-port provider, and each get() resolves a port from it and constructs a
 * new store via newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieDownloadStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private MovieDownloadStoreImpl_Factory(Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MovieDownloadStoreImpl get() {
    return newInstance((MovieDownloadHostPort) hostPortProvider.get());
  }

  public static MovieDownloadStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new MovieDownloadStoreImpl_Factory(hostPortProvider);
  }

  // Lets callers holding a host port build a store without going through a provider.
  public static MovieDownloadStoreImpl newInstance(MovieDownloadHostPort hostPort) {
    return new MovieDownloadStoreImpl(hostPort);
  }
}
