/*
 * Box-scoped composable content of the new-message screen. Each invocation passes every captured
 * value, then the BoxScope, the Composer and the changed flags it receives, to
 * loadingDialogContentUpdate, and returns that call's result. It holds no state of its own. The
 * loading-dialog flag is handed on as the captured State object, so the callee reads its current
 * value rather than one copied at construction.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NewMessageScreenLambda implements Function3 {
  public final NewMessageViewModel viewModel;
  public final Function1 onFirstAction;
  public final Function1 onSecondAction;
  public final Function1 onThirdAction;
  public final Function1 onFourthAction;
  public final Function2 content;
  public final State loadingDialogIsShow;
  public final long dialogWheelLightRed;
  public final long dialogWheelDarkRed;

  public NewMessageScreenLambda(NewMessageViewModel viewModel, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction, Function2 content, MutableState loadingDialogIsShow, long dialogWheelLightRed, long dialogWheelDarkRed) {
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
    // The first argument must be a BoxScope and the third an Integer, or these casts throw
    // ClassCastException.
    return NewMessageScreenKt.loadingDialogContentUpdate(viewModel, onFirstAction, onSecondAction, onThirdAction, onFourthAction, content, loadingDialogIsShow, dialogWheelLightRed, dialogWheelDarkRed, ((BoxScope)scope), ((Composer)composer), ((Integer)changedSlotTable));
  }
}
