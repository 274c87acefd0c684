/*
 * Builds MediaFestivalListViewModel instances from a store taken from an injected provider and an
 * instance id supplied by the caller. get fetches the store and passes both values to newInstance,
 * which calls the constructor with the store first.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListStore;

import dagger.internal.Provider;

public final class MediaFestivalListViewModel_Factory {
  private final Provider<MediaFestivalListStore> mediaFestivalListStoreProvider;

  private MediaFestivalListViewModel_Factory(
      Provider<MediaFestivalListStore> mediaFestivalListStoreProvider) {
    this.mediaFestivalListStoreProvider = mediaFestivalListStoreProvider;
  }

  public static MediaFestivalListViewModel_Factory create(
      Provider<MediaFestivalListStore> mediaFestivalListStoreProvider) {
    return new MediaFestivalListViewModel_Factory(mediaFestivalListStoreProvider);
  }

  public static MediaFestivalListViewModel newInstance(MediaFestivalListStore mediaFestivalListStore,
      String instanceId) {
    return new MediaFestivalListViewModel(mediaFestivalListStore, instanceId);
  }

  public MediaFestivalListViewModel get(String instanceId) {
    // The provider is queried on every call, so whether two view models share one store depends on
    // how the provider is scoped.
    return newInstance(mediaFestivalListStoreProvider.get(), instanceId);
  }
}
