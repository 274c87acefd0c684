/*
 * Assembles a PlaybackCompositionPorts object out of twelve ports drawn from the playback, payment
 * and channel features. create stores one Provider per port. Each get resolves all twelve in a
 * fixed order and hands them to newInstance, which forwards them to the PlaybackCompositionPorts
 * constructor in that same order. Nothing is cached, so every get builds a new composition, and
 * the provider scopes decide which ports are shared between compositions.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Data flows one way through this class: providers enter through create, get turns them into port
 * objects, and newInstance builds the composition. The position of each provider is the only link
 * between a provider and the port it must supply.
 */
public final class PlaybackCompositionPorts_Factory implements Factory {
  /**
   * Twelve providers are held, one per port. Each is typed only as raw Provider, so the compiler
   * cannot tell them apart.
   */
  private final Provider runtimePortProvider;

  private final Provider castHostPortProvider;

  private final Provider navLauncherPortProvider;

  private final Provider fileSelectPortProvider;

  private final Provider videoPlaybackHostPortProvider;

  private final Provider sessionSignalsPortProvider;

  private final Provider fileMapperPortProvider;

  private final Provider musicCastPortProvider;

  private final Provider transcodeUiPortProvider;

  private final Provider videoPlayPlatformPortProvider;

  private final Provider paymentUiPortProvider;

  private final Provider channelMsgHintRouterPortProvider;

  /**
   * The constructor is private, so outside code goes through create. The parameter order here must
   * match create and newInstance exactly.
   */
  private PlaybackCompositionPorts_Factory(
      Provider runtimePortProvider,
      Provider castHostPortProvider,
      Provider navLauncherPortProvider,
      Provider fileSelectPortProvider,
      Provider videoPlaybackHostPortProvider,
      Provider sessionSignalsPortProvider,
      Provider fileMapperPortProvider,
      Provider musicCastPortProvider,
      Provider transcodeUiPortProvider,
      Provider videoPlayPlatformPortProvider,
      Provider paymentUiPortProvider,
      Provider channelMsgHintRouterPortProvider) {
    this.runtimePortProvider = runtimePortProvider;
    this.castHostPortProvider = castHostPortProvider;
    this.navLauncherPortProvider = navLauncherPortProvider;
    this.fileSelectPortProvider = fileSelectPortProvider;
    this.videoPlaybackHostPortProvider = videoPlaybackHostPortProvider;
    this.sessionSignalsPortProvider = sessionSignalsPortProvider;
    this.fileMapperPortProvider = fileMapperPortProvider;
    this.musicCastPortProvider = musicCastPortProvider;
    this.transcodeUiPortProvider = transcodeUiPortProvider;
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
    this.paymentUiPortProvider = paymentUiPortProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
  }

  @Override
  public PlaybackCompositionPorts get() {
    // Arguments are evaluated left to right, so runtimePortProvider is asked first and
    // channelMsgHintRouterPortProvider last. If any provider throws, the providers after it are
    // never called and no composition is built. Each cast checks the provider's result at this
    // point. A provider wired into the wrong slot, for example payment and channel swapped, fails
    // here with ClassCastException unless its object also implements the expected interface.
    return newInstance((PlaybackRuntimePort) runtimePortProvider.get(), (PlaybackCastHostPort) castHostPortProvider.get(), (PlaybackNavLauncherPort) navLauncherPortProvider.get(), (PlaybackFileSelectPort) fileSelectPortProvider.get(), (VideoPlaybackHostPort) videoPlaybackHostPortProvider.get(), (PlaybackSessionSignalsPort) sessionSignalsPortProvider.get(), (PlaybackFileMapperPort) fileMapperPortProvider.get(), (PlaybackMusicCastPort) musicCastPortProvider.get(), (PlaybackTranscodeUiPort) transcodeUiPortProvider.get(), (VideoPlayPlatformPort) videoPlayPlatformPortProvider.get(), (PaymentUiPort) paymentUiPortProvider.get(), (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get());
  }

  /**
   * Takes the twelve providers positionally. Because all are raw Provider, swapping two compiles
   * cleanly; the mistake only shows at the casts in get.
   */
  public static PlaybackCompositionPorts_Factory create(
      Provider runtimePortProvider,
      Provider castHostPortProvider,
      Provider navLauncherPortProvider,
      Provider fileSelectPortProvider,
      Provider videoPlaybackHostPortProvider,
      Provider sessionSignalsPortProvider,
      Provider fileMapperPortProvider,
      Provider musicCastPortProvider,
      Provider transcodeUiPortProvider,
      Provider videoPlayPlatformPortProvider,
      Provider paymentUiPortProvider,
      Provider channelMsgHintRouterPortProvider) {
    return new PlaybackCompositionPorts_Factory(runtimePortProvider, castHostPortProvider, navLauncherPortProvider, fileSelectPortProvider, videoPlaybackHostPortProvider, sessionSignalsPortProvider, fileMapperPortProvider, musicCastPortProvider, transcodeUiPortProvider, videoPlayPlatformPortProvider, paymentUiPortProvider, channelMsgHintRouterPortProvider);
  }

  /**
   * Builds the composition straight from resolved ports, bypassing the providers. No null checks
   * are made here, and the order matches the constructor's.
   */
  public static PlaybackCompositionPorts newInstance(PlaybackRuntimePort runtimePort,
      PlaybackCastHostPort castHostPort, PlaybackNavLauncherPort navLauncherPort,
      PlaybackFileSelectPort fileSelectPort, VideoPlaybackHostPort videoPlaybackHostPort,
      PlaybackSessionSignalsPort sessionSignalsPort, PlaybackFileMapperPort fileMapperPort,
      PlaybackMusicCastPort musicCastPort, PlaybackTranscodeUiPort transcodeUiPort,
      VideoPlayPlatformPort videoPlayPlatformPort, PaymentUiPort paymentUiPort,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    return new PlaybackCompositionPorts(runtimePort, castHostPort, navLauncherPort, fileSelectPort, videoPlaybackHostPort, sessionSignalsPort, fileMapperPort, musicCastPort, transcodeUiPort, videoPlayPlatformPort, paymentUiPort, channelMsgHintRouterPort);
  }
}
