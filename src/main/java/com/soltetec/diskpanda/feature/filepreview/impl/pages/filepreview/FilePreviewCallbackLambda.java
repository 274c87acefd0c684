/*
 * Puts two one-argument callbacks of the file preview screen behind one Function1. Arity 0 runs
 * the bottom-bar suppression effect with the captured suppression object, and any other arity
 * computes a page key from the given index and the captured list.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import androidx.compose.runtime.DisposableEffectScope;

import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FilePreviewCallbackLambda implements Function1 {
  public final int arity;
  public final Object captured0;

  public FilePreviewCallbackLambda(final Object captured0, final int arity) {
    this.arity = arity;
    this.captured0 = captured0;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (arity) {
      case 0: { return FilePreviewScreenKt.bottomBarSuppressionEffect((MainTabBottomBarSuppression)captured0, (DisposableEffectScope)o); }
      default: { return FilePreviewScreenKt.pageKey((Integer)o, (List)captured0); }
    }
  }
}
