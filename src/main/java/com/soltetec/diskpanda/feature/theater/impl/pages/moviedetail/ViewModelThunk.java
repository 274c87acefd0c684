/*
 * Turns a MovieDetailViewModel into a no-argument callback. invoke calls onRefresh with it for
 * kind 0 and onLoadMore for every other kind, and returns that helper's result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function0;

public final class ViewModelThunk implements Function0 {
  public final int kind;

  public final MovieDetailViewModel model;

  public ViewModelThunk(MovieDetailViewModel model, int kind) {
    this.kind = kind;
    this.model = model;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return MovieDetailScreenKt.onRefresh(model);
      default:
        return MovieDetailScreenKt.onLoadMore(model);
    }
  }
}
