/*
 * Constructs SubtitleSearchWebPlatformPortImpl objects for dependency injection from two
 * providers: app storage paths and the channel message hint router port. create stores both. get
 * resolves the storage paths first, then the router port, and newInstance builds a new platform
 * port from the pair. No instance is kept, so any caching is left to the providers and their
 * scopes.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;

import dagger.internal.Provider;

public final class SubtitleSearchWebPlatformPortImpl_Factory implements Provider<SubtitleSearchWebPlatformPortImpl> {
  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider;

  private SubtitleSearchWebPlatformPortImpl_Factory(
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider) {
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
  }

  @Override
  public SubtitleSearchWebPlatformPortImpl get() {
    return newInstance(appStoragePathsProvider.get(), channelMsgHintRouterPortProvider.get());
  }

  public static SubtitleSearchWebPlatformPortImpl_Factory create(
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider) {
    return new SubtitleSearchWebPlatformPortImpl_Factory(appStoragePathsProvider, channelMsgHintRouterPortProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, storage paths before router port.
   */
  public static SubtitleSearchWebPlatformPortImpl newInstance(AppStoragePaths appStoragePaths,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    return new SubtitleSearchWebPlatformPortImpl(appStoragePaths, channelMsgHintRouterPort);
  }
}
