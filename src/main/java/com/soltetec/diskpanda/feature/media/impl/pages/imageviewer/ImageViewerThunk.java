/*
 * Wraps one image viewer action around a single untyped target, which invoke casts according to
 * variant. The target is a PagerState for the current page, a ViewModel to clear loading, or a
 * back-click function. For any other variant it is a List for the page count.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Unit;

public final class ImageViewerThunk implements kotlin.jvm.functions.Function0 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  public final Object target;

  public ImageViewerThunk(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Target and variant must agree; a mismatched pair throws ClassCastException at the cast.
    switch (variant)
    {
      case 0:
        return ImageViewerScreenKt.currentPage((PagerState) target);
      case 1:
        ImageViewerScreenKt.clearLoading((ImageViewerViewModel) target);
        return Unit.INSTANCE;
      case 2:
        ImageViewerScreenKt.invokeBackClick((kotlin.jvm.functions.Function0) target);
        return Unit.INSTANCE;
      default:
        return ImageViewerScreenKt.pageCount((List) target);
    }
  }
}
