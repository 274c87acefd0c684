/*
 * Builds click handlers for five video scale choices in the player settings overlay. Each instance
 * captures the settings listener and an int state, and invoke calls the scale selector picked by
 * kind. Kinds 0 to 3 are matched explicitly, and any other value selects the filling scale.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.MutableIntState;

import com.bradetro.videoplayer.listener.PlayerSettingListener;

import kotlin.jvm.functions.Function0;

public final class PlayerSettingActionLambda implements Function0 {
  public final int kind;

  public final PlayerSettingListener settingListener;
  /**
   * Handed unchanged to the selected scale method along with the listener; this class never reads
   * or writes it.
   */
  public final MutableIntState state;

  public PlayerSettingActionLambda(PlayerSettingListener settingListener, MutableIntState state,
      int kind) {
    this.kind = kind;
    this.settingListener = settingListener;
    this.state = state;
  }

  @Override public final Object invoke() {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.selectAdaptScale(settingListener, state);
      case 1: return PlayerSettingOverlayKt.selectStretchScale(settingListener, state);
      case 2: return PlayerSettingOverlayKt.selectFillScale(settingListener, state);
      case 3: return PlayerSettingOverlayKt.select16x9Scale(settingListener, state);
      default: return PlayerSettingOverlayKt.selectFillingScale(settingListener, state);
    }
  }
}
