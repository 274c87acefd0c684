/*
 * Builds VideoMetadataDetailViewModel instances from a navigation key passed by the caller and a
 * store taken from an injected provider. get fetches the store and calls newInstance, which passes
 * the key first and the store second to the constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail;

import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailStore;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;

import dagger.internal.Provider;

public final class VideoMetadataDetailViewModel_Factory {
  private final Provider<VideoMetadataDetailStore> storeProvider;

  private VideoMetadataDetailViewModel_Factory(
      Provider<VideoMetadataDetailStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static VideoMetadataDetailViewModel_Factory create(
      Provider<VideoMetadataDetailStore> storeProvider) {
    return new VideoMetadataDetailViewModel_Factory(storeProvider);
  }

  public static VideoMetadataDetailViewModel newInstance(VideoMetadataDetailNavKey key,
      VideoMetadataDetailStore store) {
    return new VideoMetadataDetailViewModel(key, store);
  }

  public VideoMetadataDetailViewModel get(VideoMetadataDetailNavKey key) {
    // A store is fetched on every call; whether calls share one depends on the provider's scope.
    return newInstance(key, storeProvider.get());
  }
}
