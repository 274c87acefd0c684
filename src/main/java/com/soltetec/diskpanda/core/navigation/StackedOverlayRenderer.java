package com.soltetec.diskpanda.core.navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * {@link Function2} taking {@code (Composer, changed)} and rendering the captured stacked
 * bottom-sheet or end-sheet overlay scene, selected by {@code dispatchKind}.
 */
public final class StackedOverlayRenderer implements Function2 {

  /**
   * A value of 0 casts the captured scene to a stacked bottom-sheet scene. Other values cast it to
   * a stacked end-sheet scene.
   */
  public final int dispatchKind;
  public final d9.f_2 overlayScene;

  /**
   * The scene is kept as the shared d9.f_2 type. Its concrete class must match dispatchKind, or
   * the cast in invoke fails.
   */
  public StackedOverlayRenderer(d9.f_2 scene, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.overlayScene = scene;
  }

  @Override
  public Object invoke(Object $composer, Object $changed) {
    switch (dispatchKind) {
      case 0: return StackedBottomSheetOverlayScene.renderContent((StackedBottomSheetOverlayScene) overlayScene, (Composer) $composer, (Integer) $changed);
      default: return StackedEndSheetOverlayScene.renderContent((StackedEndSheetOverlayScene) overlayScene, (Composer) $composer, (Integer) $changed);
    }
  }
}
