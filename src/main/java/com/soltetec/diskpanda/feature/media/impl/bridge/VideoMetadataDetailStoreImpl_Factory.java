/*
 * Supplies VideoMetadataDetailStoreImpl objects to Dagger, each built on a
 * VideoMetadataDetailHostPort. create() stores the host-port provider, and each get() resolves a
 * port from it and builds a new store via newInstance().
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMetadataDetailStoreImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private VideoMetadataDetailStoreImpl_Factory(
      Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public VideoMetadataDetailStoreImpl get() {
    return newInstance((VideoMetadataDetailHostPort) hostPortProvider.get());
  }

  public static VideoMetadataDetailStoreImpl_Factory create(
      Provider hostPortProvider) {
    return new VideoMetadataDetailStoreImpl_Factory(hostPortProvider);
  }

  // Builds a store straight from a port the caller already holds, skipping the provider.
  public static VideoMetadataDetailStoreImpl newInstance(VideoMetadataDetailHostPort hostPort) {
    return new VideoMetadataDetailStoreImpl(hostPort);
  }
}
