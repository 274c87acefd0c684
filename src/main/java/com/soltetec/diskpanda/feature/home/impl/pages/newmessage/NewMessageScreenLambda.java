package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h3_2;
import androidx.compose.runtime.i1_2;

import c1.t_2;

import pr.k_2;
import pr.n_2;
import pr.o_2;

public final class NewMessageScreenLambda implements o_2 {
  public final NewMessageViewModel viewModel;
  public final k_2 onFirstAction;
  public final k_2 onSecondAction;
  public final k_2 onThirdAction;
  public final k_2 onFourthAction;
  public final n_2 content;
  /**
   * The state holder is kept rather than its value, so the dialog reads the current flag on each
   * recomposition.
   */
  public final h3_2 loadingDialogIsShow;
  /**
   * Two packed long colour values passed through unchanged to the dialog content.
   */
  public final long dialogWheelLightRed;
  public final long dialogWheelDarkRed;

  public NewMessageScreenLambda(NewMessageViewModel viewModel, k_2 onFirstAction, k_2 onSecondAction, k_2 onThirdAction, k_2 onFourthAction, n_2 content, i1_2 loadingDialogIsShow, long dialogWheelLightRed, long dialogWheelDarkRed) {
    this.viewModel = viewModel;
    this.onFirstAction = onFirstAction;
    this.onSecondAction = onSecondAction;
    this.onThirdAction = onThirdAction;
    this.onFourthAction = onFourthAction;
    this.content = content;
    this.loadingDialogIsShow = loadingDialogIsShow;
    this.dialogWheelLightRed = dialogWheelLightRed;
    this.dialogWheelDarkRed = dialogWheelDarkRed;
  }

  @Override
  public final Object invoke(Object scope, Object composer, Object changedSlotTable) {
    // The scope, composer and changed flags are cast here; the remaining arguments are passed on
    // in their stored order.
    return NewMessageScreenKt.loadingDialogContentUpdate(viewModel, onFirstAction, onSecondAction, onThirdAction, onFourthAction, content, loadingDialogIsShow, dialogWheelLightRed, dialogWheelDarkRed, ((t_2)scope), ((Composer)composer), ((Integer)changedSlotTable));
  }
}
