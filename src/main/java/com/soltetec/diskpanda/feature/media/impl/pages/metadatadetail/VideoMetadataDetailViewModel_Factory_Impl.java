/*
 * Adapts the delegate factory to the VideoMetadataDetailViewModel.Factory interface, so code
 * holding that interface can create a view model from a VideoMetadataDetailNavKey; create forwards
 * the key unchanged to the delegate's get.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail;

import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class VideoMetadataDetailViewModel_Factory_Impl implements VideoMetadataDetailViewModel.Factory {
  private final VideoMetadataDetailViewModel_Factory delegateFactory;

  public VideoMetadataDetailViewModel_Factory_Impl(VideoMetadataDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoMetadataDetailViewModel create(VideoMetadataDetailNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory that returns that same adapter
   * on each get; only the declared provider type differs between them.
   */
  public static javax.inject.Provider<VideoMetadataDetailViewModel.Factory> create(
      VideoMetadataDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoMetadataDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<VideoMetadataDetailViewModel.Factory> createFactoryProvider(
      VideoMetadataDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new VideoMetadataDetailViewModel_Factory_Impl(delegateFactory));
  }
}
