/*
 * Builds the view model by resolving an EpisodeDetailStore from a provider and passing it to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDetailStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpisodeDetailViewModel_Factory implements Factory {
  private final Provider episodeDetailStoreProvider;

  private EpisodeDetailViewModel_Factory(
      Provider episodeDetailStoreProvider) {
    this.episodeDetailStoreProvider = episodeDetailStoreProvider;
  }

  @Override
  public EpisodeDetailViewModel get() {
    // The provider is a raw type, so its result is cast. Each call to get creates a new view model
    // from whatever the provider returns at that moment.
    return newInstance((EpisodeDetailStore) episodeDetailStoreProvider.get());
  }

  /**
   * The constructor is private, so instances come only from create, one for each provider passed
   * in.
   */
  public static EpisodeDetailViewModel_Factory create(
      Provider episodeDetailStoreProvider) {
    return new EpisodeDetailViewModel_Factory(episodeDetailStoreProvider);
  }

  public static EpisodeDetailViewModel newInstance(EpisodeDetailStore episodeDetailStore) {
    return new EpisodeDetailViewModel(episodeDetailStore);
  }
}
