/*
 * Defers an update on a captured MovieDetailState. invoke hands the state to the onAction$23
 * helper for kind 0 and to the onAction$28 helper for every other kind.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function0;

public final class MovieDetailStateThunk implements Function0 {
  public final int kind;

  public final MovieDetailState state;

  public MovieDetailStateThunk(MovieDetailState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MovieDetailViewModel$onAction$23.updateState(state);
      default:
        return MovieDetailViewModel$onAction$28.updateState(state);
    }
  }
}
