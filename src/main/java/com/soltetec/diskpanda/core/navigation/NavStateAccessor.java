package com.soltetec.diskpanda.core.navigation;

import kotlin.jvm.functions.Function0;

/**
 * {@link Function0} that passes the captured state object to one of several functions,
 * selected by {@code dispatchKind}.
 */
public final class NavStateAccessor implements Function0 {

  /**
   * Cases 0 to 3 cast state to NavigationState. Only the default case treats it as a Function0, so
   * a Function0 given with kind 0 to 3 fails when invoked.
   */
  public final int dispatchKind;
  public final Object state;

  public NavStateAccessor(Object state, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (dispatchKind) {
      case 0: return NavigationState.computeTopLevelState((NavigationState) state);
      case 1: return NavigationState.computeCurrentStackState((NavigationState) state);
      case 2: return Navigator.popSubStackIfNotRoot((NavigationState) state);
      case 3: return Navigator.currentSubStackIfNonEmpty((NavigationState) state);
      default: return EndSheetSceneStrategyKt.registerDismissRequest((Function0) state);
    }
  }
}
