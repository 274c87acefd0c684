package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.compose.runtime.Composer;

import pr.k_2;
import pr.n_2;

/** Composable content lambda that runs one of two screen bodies, chosen by {@code kind}. */
public final class NewMessageContentLambda implements n_2 {
  public final int kind;
  public final NewMessageViewModel viewModel;
  public final k_2 onFirstAction;
  public final k_2 onSecondAction;
  public final n_2 contentSlot;
  public final k_2 onThirdAction;
  public final k_2 onFourthAction;
  public final int arg;

  public NewMessageContentLambda(NewMessageViewModel viewModel, k_2 onFirstAction, k_2 onSecondAction, n_2 contentSlot, k_2 onThirdAction, k_2 onFourthAction, int arg, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.onFirstAction = onFirstAction;
    this.onSecondAction = onSecondAction;
    this.contentSlot = contentSlot;
    this.onThirdAction = onThirdAction;
    this.onFourthAction = onFourthAction;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object composer, Object changedSlotTable) {
    // Kind 0 runs the update body; every other value runs the retain body with the same arguments.
    switch (kind) {
      case 0:
        return NewMessageScreenKt.newMessageScreenUpdate(viewModel, onFirstAction, onSecondAction, contentSlot, onThirdAction, onFourthAction, arg, ((Composer)composer), ((Integer)changedSlotTable));
      default:
        return NewMessageScreenKt.newMessageScreenRetain(viewModel, onFirstAction, onSecondAction, contentSlot, onThirdAction, onFourthAction, arg, ((Composer)composer), ((Integer)changedSlotTable));
    }
  }
}
