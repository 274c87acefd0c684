package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailHostPort;

import hq.e_2;

/**
 * Creates a VideoMetadataDetailStoreImpl around the VideoMetadataDetailHostPort the provider
 * returns.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMetadataDetailStoreImpl_Factory implements e_2 {
  private final e_2 hostPortProvider;

  private VideoMetadataDetailStoreImpl_Factory(
      e_2 hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public VideoMetadataDetailStoreImpl get() {
    // The cast is unchecked; a provider of the wrong type fails only at this call.
    return newInstance((VideoMetadataDetailHostPort) hostPortProvider.get());
  }

  public static VideoMetadataDetailStoreImpl_Factory create(
      e_2 hostPortProvider) {
    return new VideoMetadataDetailStoreImpl_Factory(hostPortProvider);
  }

  public static VideoMetadataDetailStoreImpl newInstance(VideoMetadataDetailHostPort hostPort) {
    return new VideoMetadataDetailStoreImpl(hostPort);
  }
}
