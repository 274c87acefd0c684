/*
 * Builds MovieDownloadViewModel instances from a store taken from an injected provider and an
 * instance id passed by the caller. get fetches a store on each call and hands it, then the id, to
 * newInstance and so to the constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload;

import com.soltetec.diskpanda.feature.media.api.bridge.MovieDownloadStore;

import dagger.internal.Provider;

public final class MovieDownloadViewModel_Factory {
  private final Provider<MovieDownloadStore> storeProvider;

  private MovieDownloadViewModel_Factory(Provider<MovieDownloadStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MovieDownloadViewModel_Factory create(Provider<MovieDownloadStore> storeProvider) {
    return new MovieDownloadViewModel_Factory(storeProvider);
  }

  public static MovieDownloadViewModel newInstance(MovieDownloadStore store, String instanceId) {
    return new MovieDownloadViewModel(store, instanceId);
  }

  public MovieDownloadViewModel get(String instanceId) {
    return newInstance(storeProvider.get(), instanceId);
  }
}
