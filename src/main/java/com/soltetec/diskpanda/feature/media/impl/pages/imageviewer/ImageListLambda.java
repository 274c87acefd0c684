/*
 * Runs a list-based selection with no arguments. It captures a list, a callback and a
 * MutableIntState. invoke passes all three to either the image viewer's current-image selection or
 * the subtitle overlay's confirmation, then returns Unit.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import androidx.compose.runtime.MutableIntState;

import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.LastSaidSubtitleOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageListLambda implements kotlin.jvm.functions.Function0 {
  // Selects which of the merged lambdas this instance runs; set by the constructor used.
  public final int variant;

  public final List items;

  public final Function1 callback;

  public final MutableIntState state;

  /**
   * The argument order picks the behaviour: (items, callback, state) gives variant 1, the subtitle
   * confirmation.
   */
  public ImageListLambda(List items, Function1 callback, MutableIntState state) {
    this.variant = 1;
    this.items = items;
    this.callback = callback;
    this.state = state;
  }

  /**
   * (callback, items, state) gives variant 0, the image selection, so swapping the first two
   * arguments changes what invoke runs.
   */
  public ImageListLambda(Function1 callback, List items, MutableIntState state) {
    this.variant = 0;
    this.callback = callback;
    this.items = items;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (variant)
    {
      case 0:
        ImageViewerScreenKt.selectCurrentImage(items, callback, state);
        return Unit.INSTANCE;
      default:
        LastSaidSubtitleOverlayKt.confirmSelectedSubtitle(items, callback, state);
        return Unit.INSTANCE;
    }
  }
}
