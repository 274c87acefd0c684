/*
 * Builds EpisodeDownloadViewModel instances. Each one pairs a store obtained from a Dagger
 * provider with arguments supplied at call time: series id, season number and path.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore;

public final class EpisodeDownloadViewModel_Factory {
  private final dagger.internal.Provider storeProvider;

  private EpisodeDownloadViewModel_Factory(dagger.internal.Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public EpisodeDownloadViewModel get(String seriesId, int seasonNum, String path) {
    // A store is requested from the provider on each call, so whether instances share a store
    // depends on how that provider is scoped.
    return newInstance((EpisodeDownloadStore) storeProvider.get(), seriesId, seasonNum, path);
  }

  public static EpisodeDownloadViewModel_Factory create(
      dagger.internal.Provider storeProvider) {
    return new EpisodeDownloadViewModel_Factory(storeProvider);
  }

  public static EpisodeDownloadViewModel newInstance(EpisodeDownloadStore store, String seriesId,
      int seasonNum, String path) {
    return new EpisodeDownloadViewModel(store, seriesId, seasonNum, path);
  }
}
