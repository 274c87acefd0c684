/*
 * Packs a text, a flag and a changed-flags int into a two-argument Kotlin function that takes a
 * Composer and an Integer, then passes all five values to a recomposeTextFlagItem function. The
 * constructor used sets kind, and kind picks the target: the (String, boolean, int) constructor
 * gives 0 and calls PayDialogScreenKt, while the (boolean, String, int) constructor gives 1 and
 * calls TicketDetailScreenKt.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class PayDialogComposableLambda implements Function2 {
  // Selects which screen function invoke() forwards to
  public final int kind;
  public final String text;
  public final boolean flag;
  public final int changedFlags;

  public PayDialogComposableLambda(String text, boolean flag, int changedFlags) {
    this.kind = 0;
    this.text = text;
    this.flag = flag;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.kind;
    Composer composer = (Composer) obj;
    // obj2 must be a non-null Integer, since unboxing null throws NullPointerException.
    int changed = (Integer) obj2;
    switch (i) {
      case 0:
        return PayDialogScreenKt.recomposeTextFlagItem(text, flag, changedFlags, composer, changed);
      default:
        return TicketDetailScreenKt.recomposeTextFlagItem(text, flag, changedFlags, composer, changed);
    }
  }

  public PayDialogComposableLambda(boolean flag, String text, int changedFlags) {
    this.kind = 1;
    this.flag = flag;
    this.text = text;
    this.changedFlags = changedFlags;
  }
}
