package com.soltetec.diskpanda.core.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation3.runtime.NavEntry;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
  public final NavEntry navEntry;

  /**
   * Parameters are given as entry then owner, and the content calls take them in that same order.
   */
  public EndSheetContentDispatcher(
          NavEntry navEntry, LifecycleOwner lifecycleOwner, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.lifecycleOwner = lifecycleOwner;
    this.navEntry = navEntry;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    switch (dispatchKind) {
      case 0: EndSheetSceneStrategyKt.EndSheetSceneContent(navEntry, lifecycleOwner, null, (Composer) $composer, 0, 4); return Unit.INSTANCE;
      default: EndSheetSceneStrategyKt.EndSheetSceneContent(navEntry, lifecycleOwner, null, (Composer) $composer, 0, 4); return Unit.INSTANCE;
    }
  }
}
