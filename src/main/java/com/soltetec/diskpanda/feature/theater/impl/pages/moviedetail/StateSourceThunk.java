/*
 * Binds one captured MutableState to a no-argument action. It passes the state to toggleExpanded
 * for kind 0, to openSheet for 1 and to closeSheet otherwise, and returns the helper's result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSourceThunk implements Function0 {
  public final int kind;

  public final MutableState state;

  public StateSourceThunk(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MovieDetailScreenKt.toggleExpanded(state);
      case 1:
        return MovieDetailScreenKt.openSheet(state);
      default:
        return MovieDetailScreenKt.closeSheet(state);
    }
  }
}
