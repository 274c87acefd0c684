/*
 * Dagger factory that wraps a provider of VideoChooseCoverHostPort and builds
 * VideoChooseCoverStoreImpl around whatever host port the provider yields.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoChooseCoverStoreImpl_Factory implements Factory {
  private final Provider<VideoChooseCoverHostPort> hostPortProvider;

  private VideoChooseCoverStoreImpl_Factory(Provider<VideoChooseCoverHostPort> hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public VideoChooseCoverStoreImpl get() {
    // A new store is made on each call, and the host port is resolved afresh from the provider
    // each time.
    return newInstance(hostPortProvider.get());
  }

  public static VideoChooseCoverStoreImpl_Factory create(
      Provider<VideoChooseCoverHostPort> hostPortProvider) {
    return new VideoChooseCoverStoreImpl_Factory(hostPortProvider);
  }

  public static VideoChooseCoverStoreImpl newInstance(VideoChooseCoverHostPort hostPort) {
    return new VideoChooseCoverStoreImpl(hostPort);
  }
}
