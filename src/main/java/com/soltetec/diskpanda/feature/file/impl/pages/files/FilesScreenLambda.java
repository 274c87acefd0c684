/*
 * Captures a FilesViewModel, a Context and FilesNavigationCallbacks so that
 * FilesScreenKt.navigateToPreview can run later as a no-argument callback. Both branches make the
 * same call with the same three values and return Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import android.content.Context;

import kotlin.Unit;

public final class FilesScreenLambda implements kotlin.jvm.functions.Function0 {
  // Selects which lambda body this instance runs.
  public final int variant;

  public final Context context;

  public final FilesNavigationCallbacks navigationCallbacks;

  public final FilesViewModel viewModel;

  public FilesScreenLambda(
      FilesViewModel filesViewModel, Context context, FilesNavigationCallbacks navigationCallbacks, int i) {
    // The variant only distinguishes instances. Because both switch branches are identical, its
    // value does not change what invoke does.
    this.variant = i;
    this.viewModel = filesViewModel;
    this.context = context;
    this.navigationCallbacks = navigationCallbacks;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        FilesScreenKt.navigateToPreview(this.viewModel, this.context, this.navigationCallbacks);
        return Unit.INSTANCE;
      default:
        FilesScreenKt.navigateToPreview(this.viewModel, this.context, this.navigationCallbacks);
        return Unit.INSTANCE;
    }
  }
}
