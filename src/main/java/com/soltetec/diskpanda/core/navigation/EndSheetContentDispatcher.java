package com.soltetec.diskpanda.core.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;

/**
 * {@link Function2} taking {@code (Composer, changed)} and forwarding the captured entry and
 * owner to one of the end-sheet content functions, selected by {@code dispatchKind}.
 */
public final class EndSheetContentDispatcher implements Function2 {

  /**
   * A value of 0 renders the static end-sheet content. Any other value renders the scene inner
   * content, with the same entry and owner.
   */
  public final int dispatchKind;
  public final LifecycleOwner lifecycleOwner;
  public final b9.h_2 navEntry;

  /**
   * Parameters are given as entry then owner, and the content calls take them in that same order.
   */
  public EndSheetContentDispatcher(
          b9.h_2 navEntry, LifecycleOwner lifecycleOwner, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.lifecycleOwner = lifecycleOwner;
    this.navEntry = navEntry;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    switch (dispatchKind) {
      case 0: return EndSheetSceneStrategyKt.endSheetStaticContent(navEntry, lifecycleOwner, (Composer) $composer, (Integer) $changed);
      default: return EndSheetSceneStrategyKt.endSheetSceneInnerContent(navEntry, lifecycleOwner, (Composer) $composer, (Integer) $changed);
    }
  }
}
