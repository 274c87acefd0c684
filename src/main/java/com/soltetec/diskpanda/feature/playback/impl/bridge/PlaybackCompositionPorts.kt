/*
 * Collects twelve bridge ports into one injectable holder, so playback composition code receives
 * runtime, cast, navigation, file selection, video host, session signals, file mapping, music
 * cast, transcoding, platform, payment and channel-hint dependencies through a single constructor
 * parameter.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileMapperPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackMusicCastPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackSessionSignalsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import javax.inject.Inject

/**
 * The fields are public vals set once at injection, and the class adds no behavior. Consumers call
 * the ports directly, for example ports.castHostPort, and an implementation is swapped only in the
 * dependency graph.
 */
class PlaybackCompositionPorts @Inject constructor(
    val runtimePort: PlaybackRuntimePort,
    val castHostPort: PlaybackCastHostPort,
    val navLauncherPort: PlaybackNavLauncherPort,
    val fileSelectPort: PlaybackFileSelectPort,
    val videoPlaybackHostPort: VideoPlaybackHostPort,
    val sessionSignalsPort: PlaybackSessionSignalsPort,
    val fileMapperPort: PlaybackFileMapperPort,
    val musicCastPort: PlaybackMusicCastPort,
    val transcodeUiPort: PlaybackTranscodeUiPort,
    val videoPlayPlatformPort: VideoPlayPlatformPort,
    val paymentUiPort: PaymentUiPort,
    val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
)
