/*
 * Wraps a captured no-argument action as a Function0 and passes it to one of three screen helpers:
 * kind 0 to invokeBack, 1 to invokeRetry and any other value to invokeDismiss.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function0;

public final class MovieDetailScreenThunk implements Function0 {
  public final int kind;

  public final Function0 action;

  public MovieDetailScreenThunk(int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MovieDetailScreenKt.invokeBack(action);
      case 1:
        return MovieDetailScreenKt.invokeRetry(action);
      default:
        return MovieDetailScreenKt.invokeDismiss(action);
    }
  }
}
