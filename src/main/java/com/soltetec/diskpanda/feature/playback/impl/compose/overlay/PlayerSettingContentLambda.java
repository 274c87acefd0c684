package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i1_2;

import com.bradetro.videoplayer.listener.PlayerSettingListener;

import kotlin.jvm.functions.Function2;

/**
 * The state is stored as i1_2 but cast per branch: kinds 0 and 1 need g1_2 and any other kind
 * needs f1_2. The caller must pass the matching subtype.
 */
public final class PlayerSettingContentLambda implements Function2 {
  public final int kind;

  public final PlayerSettingListener settingListener;
  public final i1_2 state;

  public PlayerSettingContentLambda(PlayerSettingListener settingListener, i1_2 state,
      int kind) {
    this.kind = kind;
    this.settingListener = settingListener;
    this.state = state;
  }

  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.scaleOptionsRow(settingListener, (g1_2) state, (Composer) any1, (Integer) any2);
      case 1: return PlayerSettingOverlayKt.scaleOptionChips(settingListener, (g1_2) state, (Composer) any1, (Integer) any2);
      default: return PlayerSettingOverlayKt.speedOptions(settingListener, (f1_2) state, (Composer) any1, (Integer) any2);
    }
  }
}
