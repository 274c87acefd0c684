/*
 * Turns a switch callback into a call to one of two auto-mini-window preference helpers, chosen by
 * kind. Kind 0 selects the outside-app preference and any other value the in-app one.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort;
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy;

import kotlin.jvm.functions.Function1;

public final class PlayerSettingToggleLambda implements Function1 {
  public final int kind;

  /**
   * hostPort, state, context and policy are forwarded unchanged; only the boolean argument differs
   * from call to call.
   */
  public final VideoPlaybackHostPort hostPort;
  public final MutableState state;
  public final Context context;
  public final PlaybackFloatingWindowPolicy policy;

  public PlayerSettingToggleLambda(PlaybackFloatingWindowPolicy policy, VideoPlaybackHostPort hostPort,
      Context context, MutableState state, int kind) {
    this.kind = kind;
    this.hostPort = hostPort;
    this.context = context;
    this.state = state;
    this.policy = policy;
  }

  /**
   * any1 must be a non-null Boolean. Another type throws ClassCastException and null throws
   * NullPointerException on unboxing, both before any helper runs.
   */
  @Override public final Object invoke(Object any1) {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.applyOutsideAppAutoMiniPref(policy, hostPort, context, state, ((Boolean) any1).booleanValue());
      default: return PlayerSettingOverlayKt.applyInAppAutoMiniPref(policy, hostPort, context, state, ((Boolean) any1).booleanValue());
    }
  }
}
