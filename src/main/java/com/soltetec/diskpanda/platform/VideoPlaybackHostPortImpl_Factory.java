/*
 * Dagger factory that assembles a VideoPlaybackHostPortImpl from a video progress repository and
 * six ports. create stores one provider per dependency. get() resolves all seven, and newInstance
 * hands them to the constructor in a fixed order.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadSubtitleRouterPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPopPlayerHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackHostNavigationPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;

public final class VideoPlaybackHostPortImpl_Factory implements dagger.internal.Factory {
  /**
   * The providers are raw types, so nothing checks what they supply until the casts in get().
   */
  private final dagger.internal.Provider videoProgressRepositoryProvider;

  private final dagger.internal.Provider playbackNavLauncherPortProvider;

  private final dagger.internal.Provider wifiUploadSubtitleRouterPortProvider;

  private final dagger.internal.Provider floatingPopPlayerHostPortProvider;

  private final dagger.internal.Provider playbackHostNavigationPortProvider;

  private final dagger.internal.Provider channelMsgHintRouterPortProvider;

  private final dagger.internal.Provider playbackToastPlatformPortProvider;

  /**
   * Private: create is the only way to obtain this factory, and its parameter order must stay the
   * same as here.
   */
  private VideoPlaybackHostPortImpl_Factory(
      dagger.internal.Provider videoProgressRepositoryProvider,
      dagger.internal.Provider playbackNavLauncherPortProvider,
      dagger.internal.Provider wifiUploadSubtitleRouterPortProvider,
      dagger.internal.Provider floatingPopPlayerHostPortProvider,
      dagger.internal.Provider playbackHostNavigationPortProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider playbackToastPlatformPortProvider) {
    this.videoProgressRepositoryProvider = videoProgressRepositoryProvider;
    this.playbackNavLauncherPortProvider = playbackNavLauncherPortProvider;
    this.wifiUploadSubtitleRouterPortProvider = wifiUploadSubtitleRouterPortProvider;
    this.floatingPopPlayerHostPortProvider = floatingPopPlayerHostPortProvider;
    this.playbackHostNavigationPortProvider = playbackHostNavigationPortProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.playbackToastPlatformPortProvider = playbackToastPlatformPortProvider;
  }

  @Override
  public VideoPlaybackHostPortImpl get() {
    // Every call reads all seven providers and builds a new host port. A provider that returns a
    // fresh object each time gives each host port its own copy of that dependency. A provider of
    // the wrong type fails at its cast with ClassCastException.
    return newInstance((VideoProgressRepository) videoProgressRepositoryProvider.get(), (PlaybackNavLauncherPort) playbackNavLauncherPortProvider.get(), (WifiUploadSubtitleRouterPort) wifiUploadSubtitleRouterPortProvider.get(), (FloatingPopPlayerHostPort) floatingPopPlayerHostPortProvider.get(), (PlaybackHostNavigationPort) playbackHostNavigationPortProvider.get(), (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get(), (PlaybackToastPlatformPort) playbackToastPlatformPortProvider.get());
  }

  /**
   * Positional like the constructor. All seven dependency types differ, so a provider placed in
   * the wrong slot is caught as ClassCastException on the first get() instead of being accepted.
   */
  public static VideoPlaybackHostPortImpl_Factory create(
      dagger.internal.Provider videoProgressRepositoryProvider,
      dagger.internal.Provider playbackNavLauncherPortProvider,
      dagger.internal.Provider wifiUploadSubtitleRouterPortProvider,
      dagger.internal.Provider floatingPopPlayerHostPortProvider,
      dagger.internal.Provider playbackHostNavigationPortProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider playbackToastPlatformPortProvider) {
    return new VideoPlaybackHostPortImpl_Factory(videoProgressRepositoryProvider, playbackNavLauncherPortProvider, wifiUploadSubtitleRouterPortProvider, floatingPopPlayerHostPortProvider, playbackHostNavigationPortProvider, channelMsgHintRouterPortProvider, playbackToastPlatformPortProvider);
  }

  /**
   * Builds the host port from values already in hand, bypassing the providers; the seven
   * parameters follow the order get() uses.
   */
  public static VideoPlaybackHostPortImpl newInstance(
      VideoProgressRepository videoProgressRepository,
      PlaybackNavLauncherPort playbackNavLauncherPort,
      WifiUploadSubtitleRouterPort wifiUploadSubtitleRouterPort,
      FloatingPopPlayerHostPort floatingPopPlayerHostPort,
      PlaybackHostNavigationPort playbackHostNavigationPort,
      ChannelMsgHintRouterPort channelMsgHintRouterPort,
      PlaybackToastPlatformPort playbackToastPlatformPort) {
    return new VideoPlaybackHostPortImpl(videoProgressRepository, playbackNavLauncherPort, wifiUploadSubtitleRouterPort, floatingPopPlayerHostPort, playbackHostNavigationPort, channelMsgHintRouterPort, playbackToastPlatformPort);
  }
}
