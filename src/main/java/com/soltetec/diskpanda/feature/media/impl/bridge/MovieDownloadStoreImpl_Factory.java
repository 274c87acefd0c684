package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadHostPort;

import hq.e_2;

/**
 * Creates a MovieDownloadStoreImpl around the MovieDownloadHostPort the provider returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MovieDownloadStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private MovieDownloadStoreImpl_Factory(e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public MovieDownloadStoreImpl get() {
    // The cast is unchecked; a provider of the wrong type fails only at this call.
    return newInstance((MovieDownloadHostPort) hostPortProvider.get());
  }

  public static MovieDownloadStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new MovieDownloadStoreImpl_Factory(hostPortProvider);
  }

  public static MovieDownloadStoreImpl newInstance(MovieDownloadHostPort hostPort) {
    return new MovieDownloadStoreImpl(hostPort);
  }
}
