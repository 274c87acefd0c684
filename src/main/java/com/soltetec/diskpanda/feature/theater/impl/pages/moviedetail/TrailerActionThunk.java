/*
 * Captures a Trailer and a trailer action callback so they can be invoked as a no-argument
 * Function0. invoke passes both to onTrailerClick when kind is 0 and to onTrailerPlay for any
 * other kind, and returns that helper's result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import com.soltetec.diskpanda.core.model.Trailer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrailerActionThunk implements Function0 {
  public final int kind;

  public final Function1 onTrailerAction;

  public final Trailer trailer;

  public TrailerActionThunk(Function1 onTrailerAction, Trailer trailer, int kind) {
    this.kind = kind;
    this.onTrailerAction = onTrailerAction;
    this.trailer = trailer;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MovieDetailScreenKt.onTrailerClick(onTrailerAction, trailer);
      default:
        return MovieDetailScreenKt.onTrailerPlay(onTrailerAction, trailer);
    }
  }
}
