/*
 * Binds a tab callback and a PayPlanTab into a no-argument Kotlin function that runs one of two
 * PayDialogScreenKt handlers.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import kotlin.jvm.functions.Function1;

public final class PayPlanTabLambda implements kotlin.jvm.functions.Function0 {
  // Selects which screen action invoke() runs
  public final int kind;
  public final Function1 onTab;
  public final PayPlanTab tab;

  public PayPlanTabLambda(Function1 function1, PayPlanTab payPlanTab, int i) {
    this.kind = i;
    this.onTab = function1;
    this.tab = payPlanTab;
  }

  @Override
  public final Object invoke() {
    // Kind 0 calls onPlanTabClick, and any other value calls onPlanTabSelected.
    switch (this.kind) {
      case 0:
        return PayDialogScreenKt.onPlanTabClick(onTab, tab);
      default:
        return PayDialogScreenKt.onPlanTabSelected(onTab, tab);
    }
  }
}
