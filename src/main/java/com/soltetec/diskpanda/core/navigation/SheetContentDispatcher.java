package com.soltetec.diskpanda.core.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * {@link Function2} taking {@code (Composer, changed)} and forwarding the captured values to
 * the bottom-sheet or end-sheet scene content, selected by {@code dispatchKind}.
 */
public final class SheetContentDispatcher implements Function2 {

  /**
   * A value of 0 selects the bottom-sheet layout. Every other value selects the end-sheet body.
   */
  public final int dispatchKind;
  public final Modifier modifier;
  public final b9.h_2 navEntry;

  /**
   * The same modifier and entry are passed to either scene. Only dispatchKind decides which layout
   * receives them.
   */
  public SheetContentDispatcher(
          Modifier modifier, b9.h_2 navEntry, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.modifier = modifier;
    this.navEntry = navEntry;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    switch (dispatchKind) {
      case 0: return BottomSheetSceneStrategyKt.sceneContentLayout(modifier, navEntry, (Composer) $composer, (Integer) $changed);
      default: return EndSheetSceneStrategyKt.endSheetSceneBody(modifier, navEntry, (Composer) $composer, (Integer) $changed);
    }
  }
}
