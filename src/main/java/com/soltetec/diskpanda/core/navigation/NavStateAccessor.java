/*
 * Holds one state object and, when run, makes one of five calls on it, chosen by dispatchKind.
 */
package com.soltetec.diskpanda.core.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} that passes the captured state object to one of several functions,
 * selected by {@code dispatchKind}.
 */
public final class NavStateAccessor implements Function0 {

  public final int dispatchKind;
  public final Object state;

  public NavStateAccessor(Object state, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (dispatchKind) {
      case 0: return ((NavigationState) state).computeTopLevelState();
      case 1: return ((NavigationState) state).computeCurrentStackState();
      case 2: NavigatorKt.popSubStackIfNotRoot((NavigationState) state); return Unit.INSTANCE;
      case 3: return NavigatorKt.currentSubStackIfNonEmpty((NavigationState) state);
      // Kinds 0 to 3 need state to be a NavigationState, while this branch needs a Function0.
      // Branches without a result of their own return Unit, so invoke always yields a value.
      default: EndSheetSceneStrategyKt.registerDismissRequest((Function0) state); return Unit.INSTANCE;
    }
  }
}
