/*
 * Puts two zero-argument suppliers behind one Function0. Arity 0 returns the page count of the
 * captured list, and any other arity returns the parent id taken from the captured view model.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

import java.util.List;

public final class FilePreviewSupplierLambda implements kotlin.jvm.functions.Function0 {
  public final int arity;
  public final Object captured0;

  public FilePreviewSupplierLambda(final Object captured0, final int arity) {
    this.arity = arity;
    this.captured0 = captured0;
  }

  @Override
  public final Object invoke() {
    switch (arity) {
      case 0: { return FilePreviewScreenKt.pageCount((List)captured0); }
      default: { return FilePreviewViewModelKt.parentIdOf((FilePreviewViewModel)captured0); }
    }
  }
}
