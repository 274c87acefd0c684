/*
 * Wraps one of two PayDialogScreenKt actions as a no-argument Kotlin function. It keeps the
 * Context and PayDialogViewModel so invoke() can run the action later.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class PayDialogActionLambda implements Function0 {
  // Selects which screen action invoke() runs
  public final int kind;
  public final Context context;
  public final PayDialogViewModel viewModel;

  public PayDialogActionLambda(Context context, PayDialogViewModel viewModel, int i) {
    this.kind = i;
    this.context = context;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Kind 0 runs the primary action, and any other value runs the secondary one.
    switch (this.kind) {
      case 0:
        return PayDialogScreenKt.onPrimaryContextAction(context, viewModel);
      default:
        return PayDialogScreenKt.onSecondaryContextAction(context, viewModel);
    }
  }
}
