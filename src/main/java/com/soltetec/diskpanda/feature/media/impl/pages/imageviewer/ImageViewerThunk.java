package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

public final class ImageViewerThunk implements kotlin.jvm.functions.Function0 {
  // Selects which of the merged lambdas this instance runs.
  public final int variant;

  /**
   * Typed as Object because each variant expects a different kind; the cast in invoke throws
   * ClassCastException if target does not match the variant.
   */
  public final Object target;

  public ImageViewerThunk(Object target, int variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // 0 expects a pager state, 1 the view model, 2 a back callback, and any other value a List
    // whose page count is taken.
    switch (variant)
    {
      case 0:
        return ImageViewerScreenKt$ImageViewerContent$1$1$2$1.invoke$lambda$1((PagerState) target);
      case 1:
        return ImageViewerScreenKt.clearLoading((ImageViewerViewModel) target);
      case 2:
        return ImageViewerScreenKt.invokeBackClick((kotlin.jvm.functions.Function0) target);
      default:
        return ImageViewerScreenKt.pageCount((List) target);
    }
  }
}
