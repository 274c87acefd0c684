/*
 * Wraps a LazyListScope builder as a Function1. invoke passes the stored state, the onEvent
 * callback and the received scope to infoListContent when lambdaId is 0, or to resultListContent
 * for any other id. No Composer is passed to either helper.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/**
 * Lazy list content lambdas of the screen; lambdaId selects which one runs.
 */
public final class ReplaceMusicInfoLazyItemContent implements Function1 {
  public final int lambdaId;
  public final ReplaceMusicInfoUiState state;
  public final Function1 onEvent;

  public ReplaceMusicInfoLazyItemContent(ReplaceMusicInfoUiState state, Function1 onEvent, int lambdaId) {
    this.lambdaId = lambdaId;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override // function.Function1
  public final Object invoke(Object obj) {
    switch (this.lambdaId) {
      case 0:
        // obj must be a LazyListScope, otherwise the cast throws; the helper's return value
        // becomes invoke's result unchanged.
        return ReplaceMusicInfoScreenKt.infoListContent(this.state, this.onEvent, (LazyListScope) obj);
      default:
        return ReplaceMusicInfoScreenKt.resultListContent(this.state, this.onEvent, (LazyListScope) obj);
    }
  }
}
