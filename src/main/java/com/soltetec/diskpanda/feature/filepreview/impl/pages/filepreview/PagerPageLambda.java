/*
 * Reads a page position from the captured pager state when asked. Arity 0 calls currentPage, and
 * any other arity calls settledPage.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.foundation.pager.PagerState;

public final class PagerPageLambda implements kotlin.jvm.functions.Function0 {
  public final int arity;
  public final PagerState captured0;

  public PagerPageLambda(final PagerState captured0, final int arity) {
    this.arity = arity;
    this.captured0 = captured0;
  }

  @Override
  public final Object invoke() {
    switch (arity) {
      // default is written first, but case 0 still matches 0, so the order of the branches has no
      // effect.
      default: { return FilePreviewScreenKt.settledPage(captured0); }
      case 0: { return FilePreviewScreenKt.currentPage(captured0); }
    }
  }
}
