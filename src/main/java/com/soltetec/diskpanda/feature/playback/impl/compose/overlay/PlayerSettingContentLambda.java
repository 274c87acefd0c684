package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.bradetro.videoplayer.listener.PlayerSettingListener;

import kotlin.jvm.functions.Function2;

/**
 * The state is stored as MutableState but cast per branch: kinds 0 and 1 need MutableIntState and any other kind
 * needs MutableFloatState. The caller must pass the matching subtype.
 */
public final class PlayerSettingContentLambda implements Function2 {
  public final int kind;

  public final PlayerSettingListener settingListener;
  public final MutableState state;

  public PlayerSettingContentLambda(PlayerSettingListener settingListener, MutableState state,
      int kind) {
    this.kind = kind;
    this.settingListener = settingListener;
    this.state = state;
  }

  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.scaleOptionsRow(settingListener, (MutableIntState) state, (Composer) any1, (Integer) any2);
      case 1: return PlayerSettingOverlayKt.scaleOptionChips(settingListener, (MutableIntState) state, (Composer) any1, (Integer) any2);
      default: return PlayerSettingOverlayKt.speedOptions(settingListener, (MutableFloatState) state, (Composer) any1, (Integer) any2);
    }
  }
}
