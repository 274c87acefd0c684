/*
 * Lets the player settings overlay hand either of two engine composables to Compose as a
 * Function2. Kind 0 renders the engine section and any other kind the engine options. Both receive
 * the captured enabled flag, current engine and change callback.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import androidx.compose.runtime.Composer;

import com.bradetro.videoplayer.model.PlayerEngine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerEngineSettingLambda implements Function2 {
  public final int kind;

  public final PlayerEngine engine;
  public final Function0 onChange;
  public final boolean enabled;

  public PlayerEngineSettingLambda(boolean enabled, PlayerEngine engine, Function0 onChange,
      int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.engine = engine;
    this.onChange = onChange;
  }

  /**
   * The Composer and Integer from the caller are appended after the three captured values.
   */
  @Override public final Object invoke(Object any1, Object any2) {
    switch (kind) {
      case 0: return PlayerSettingOverlayKt.engineSection(enabled, engine, onChange, (Composer) any1, (Integer) any2);
      default: return PlayerSettingOverlayKt.engineOptions(enabled, engine, onChange, (Composer) any1, (Integer) any2);
    }
  }
}
