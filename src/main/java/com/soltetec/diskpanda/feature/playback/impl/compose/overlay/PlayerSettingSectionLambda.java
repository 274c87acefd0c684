/*
 * Exposes the long-press speed section and its options as Function2 content over one captured
 * float state. Kind 0 gives the section and any other kind the options, with the Composer and
 * Integer from invoke passed last.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function2;

public final class PlayerSettingSectionLambda implements Function2 {
  public final int kind;

  public final MutableFloatState state;

  public PlayerSettingSectionLambda(MutableFloatState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.longPressSpeedSection(state, (Composer) any1, (Integer) any2);
      default: return PlayerSettingOverlayKt.longPressSpeedOptions(state, (Composer) any1, (Integer) any2);
    }
  }
}
