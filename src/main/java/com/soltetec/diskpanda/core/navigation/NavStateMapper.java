package com.soltetec.diskpanda.core.navigation;

import androidx.compose.runtime.DisposableEffectScope;

import e3.m_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * {@link Function1} that passes the captured state and its single argument to one of several
 * functions, selected by {@code dispatchKind}.
 */
public final class NavStateMapper implements Function1 {

  /**
   * The state field's type depends on this value: Function0 for 0, m_2 for 1, and NavigationState
   * for any other value.
   */
  public final int dispatchKind;
  public final Object state;

  public NavStateMapper(Object state, int dispatchKind) {
    this.dispatchKind = dispatchKind;
    this.state = state;
  }

  /**
   * The argument type also changes per case: a DisposableEffectScope, an Integer offset, or a j_2
   * route.
   */
  @Override
  public Object invoke(Object arg1) {
    switch (dispatchKind) {
      case 0: return EndSheetSceneStrategyKt.onDisposeDismissRegistry((Function0) state, (DisposableEffectScope) arg1);
      case 1: return EndSheetSceneStrategyKt.calculateSlideOffset((m_2) state, (Integer) arg1);
      default: return Navigator.routeToKey((NavigationState) state, (b9.j_2) arg1);
    }
  }
}
