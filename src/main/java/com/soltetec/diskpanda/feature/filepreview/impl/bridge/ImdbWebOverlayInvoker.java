/*
 * Adapts a two-argument Kotlin function call, made with a Compose Composer and a changed-flags
 * integer, onto one of three static overlay content functions. The navigation key, state holder
 * and event callback are fixed at construction and passed along.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbWebNavKey;

import state.ImdbWebStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invokes one of the overlay content functions of {@link ImdbWebOverlayPlatformPortImpl} with
 * captured parameters; {@code variant} selects which one.
 */
public final class ImdbWebOverlayInvoker implements Function2 {

  /**
   * Chooses the target in invoke: 0 and 1 each pick their own function, and every other value,
   * such as 2 or -1, falls to the default branch.
   */
  public final int variant;
  public final ImdbWebNavKey navKey;
  public final ImdbWebStateHolder stateHolder;
  public final Function1 onEvent;

  public ImdbWebOverlayInvoker(
      ImdbWebNavKey navKey,
      ImdbWebStateHolder stateHolder,
      Function1 onEvent,
      int variant) {
    this.variant = variant;
    this.navKey = navKey;
    this.stateHolder = stateHolder;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int selected = variant;
    // Both casts throw if the caller passes other types, and a null changed argument fails when it
    // is unboxed to int.
    Composer $composer = (Composer) composerArg;
    int $changed = (Integer) changedArg;
    switch (selected) {
      case 0:
        return ImdbWebOverlayPlatformPortImpl.surfaceOverlayContent(
            navKey, stateHolder, onEvent, $composer, $changed);
      case 1:
        return ImdbWebOverlayPlatformPortImpl.restartOverlayContent(
            navKey, stateHolder, onEvent, $composer, $changed);
      default:
        return ImdbWebOverlayPlatformPortImpl.recomposeOverlayContent(
            navKey, stateHolder, onEvent, $composer, $changed);
    }
  }
}
