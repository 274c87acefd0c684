/*
 * Routes a one-off screen effect to the handler of either the movie or the TV show detail screen,
 * so both screens share one Function1 class. The callback, Context and MutableState fixed at
 * construction pass through unchanged. invoke casts its argument to MovieDetailEffect when kind is
 * 0 and to TvShowDetailEffect otherwise, so an effect of the wrong type throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailEffect;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import kotlin.jvm.functions.Function1;

public final class MovieDetailEffectHandler implements Function1 {
  public final int kind;

  public final Function1 onEffect;

  public final Context context;

  public final MutableState scope;

  public MovieDetailEffectHandler(Function1 onEffect, Context context, MutableState scope, int kind) {
    this.kind = kind;
    this.onEffect = onEffect;
    this.context = context;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0:
        {
          MovieDetailEffect effect = (MovieDetailEffect) p1;
          return MovieDetailScreenKt.handleEffect(onEffect, context, scope, effect);
        }
      default:
        {
          TvShowDetailEffect effect = (TvShowDetailEffect) p1;
          return TvShowDetailScreenKt.handleEffect(onEffect, context, scope, effect);
        }
    }
  }
}
