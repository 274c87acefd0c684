package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable restart lambda of NewMessageScreen; {@code kind} tells which restart point built it. */
public final class NewMessageContentLambda implements Function2 {
  public final int kind;
  public final NewMessageViewModel viewModel;
  public final Function1 onFirstAction;
  public final Function1 onSecondAction;
  public final Function2 contentSlot;
  public final Function1 onThirdAction;
  public final Function1 onFourthAction;
  public final int arg;

  public NewMessageContentLambda(NewMessageViewModel viewModel, Function1 onFirstAction, Function1 onSecondAction, Function2 contentSlot, Function1 onThirdAction, Function1 onFourthAction, int arg, int kind) {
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
    // Each kind is one of NewMessageScreen's two restart points (its early return and its end);
    // both recompose the screen with the same arguments.
    switch (kind) {
      case 0:
        NewMessageScreenKt.NewMessageScreen(viewModel, onFirstAction, onSecondAction, contentSlot, onThirdAction, onFourthAction, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(arg | 1));
        return Unit.INSTANCE;
      default:
        NewMessageScreenKt.NewMessageScreen(viewModel, onFirstAction, onSecondAction, contentSlot, onThirdAction, onFourthAction, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(arg | 1));
        return Unit.INSTANCE;
    }
  }
}
