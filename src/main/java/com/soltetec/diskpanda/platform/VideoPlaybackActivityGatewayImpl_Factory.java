/*
 * Dagger factory that builds a VideoPlaybackActivityGatewayImpl from a file mapper port and an
 * offline download lookup port. It resolves both providers anew on each get() and passes them in
 * that order through newInstance.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort;

public final class VideoPlaybackActivityGatewayImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileMapperPortProvider;

  private final dagger.internal.Provider offlineDownloadLookupPortProvider;

  private VideoPlaybackActivityGatewayImpl_Factory(
      dagger.internal.Provider fileMapperPortProvider,
      dagger.internal.Provider offlineDownloadLookupPortProvider) {
    this.fileMapperPortProvider = fileMapperPortProvider;
    this.offlineDownloadLookupPortProvider = offlineDownloadLookupPortProvider;
  }

  @Override
  public VideoPlaybackActivityGatewayImpl get() {
    // Both providers are read on every call, so each call yields a new gateway; a provider of the
    // wrong type fails at its cast.
    return newInstance((PlaybackFileMapperPort) fileMapperPortProvider.get(), (PlaybackOfflineDownloadLookupPort) offlineDownloadLookupPortProvider.get());
  }

  public static VideoPlaybackActivityGatewayImpl_Factory create(
      dagger.internal.Provider fileMapperPortProvider,
      dagger.internal.Provider offlineDownloadLookupPortProvider) {
    return new VideoPlaybackActivityGatewayImpl_Factory(fileMapperPortProvider, offlineDownloadLookupPortProvider);
  }

  /**
   * The one place that calls the constructor; keep its argument order in step with get().
   */
  public static VideoPlaybackActivityGatewayImpl newInstance(PlaybackFileMapperPort fileMapperPort,
      PlaybackOfflineDownloadLookupPort offlineDownloadLookupPort) {
    return new VideoPlaybackActivityGatewayImpl(fileMapperPort, offlineDownloadLookupPort);
  }
}
