/*
 * Dagger factory for ShareStackNavEntriesRegisterHostPortImpl, which takes a
 * ShareStackNavBindingsHostPort and a VideoPlayPlatformPort from the playback feature. create
 * stores the two providers. Each get resolves both and passes them to newInstance, the one call
 * site of the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareStackNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareStackNavEntriesRegisterHostPortImpl_Factory implements Factory<ShareStackNavEntriesRegisterHostPortImpl> {
  private final Provider<ShareStackNavBindingsHostPort> hostPortProvider;

  private final Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider;

  private ShareStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<ShareStackNavBindingsHostPort> hostPortProvider,
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
  }

  /**
   * The host port is resolved before the video play port, matching constructor order; both are
   * fetched on every call.
   */
  @Override
  public ShareStackNavEntriesRegisterHostPortImpl get() {
    return newInstance(hostPortProvider.get(), videoPlayPlatformPortProvider.get());
  }

  public static ShareStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<ShareStackNavBindingsHostPort> hostPortProvider,
      Provider<VideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    return new ShareStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider, videoPlayPlatformPortProvider);
  }

  /**
   * Direct construction path for callers that already have both ports in hand.
   */
  public static ShareStackNavEntriesRegisterHostPortImpl newInstance(
      ShareStackNavBindingsHostPort hostPort, VideoPlayPlatformPort videoPlayPlatformPort) {
    return new ShareStackNavEntriesRegisterHostPortImpl(hostPort, videoPlayPlatformPort);
  }
}
