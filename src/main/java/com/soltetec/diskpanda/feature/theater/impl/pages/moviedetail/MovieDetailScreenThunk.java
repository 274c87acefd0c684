package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import pr.a_2;

/**
 * Kind 0 runs back, 1 runs retry, and any other value runs dismiss, all on the same action.
 */
public final class MovieDetailScreenThunk implements a_2 {
  public final int kind;

  public final a_2 action;

  public MovieDetailScreenThunk(int kind, a_2 action) {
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
