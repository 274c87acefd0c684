/*
 * Wraps a lazy-list item body as a Function3 that takes the item scope, a Composer and an Integer.
 * Unlike ReplaceMusicInfoLazyItemBlock, it also carries the onEvent callback, so its items can
 * send events. lambdaId 0 calls infoListItem and any other value calls resultListItem. Both
 * receive the same state and callback.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Lazy item content lambdas of the screen; lambdaId selects which one runs.
 */
public final class ReplaceMusicInfoLazyItemsBlock implements Function3 {
  public final int lambdaId;
  public final ReplaceMusicInfoUiState state;
  public final Function1 onEvent;

  public ReplaceMusicInfoLazyItemsBlock(ReplaceMusicInfoUiState state, Function1 onEvent, int lambdaId) {
    this.lambdaId = lambdaId;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override // function.ComposableArticleSlot
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
      case 0:
        // The argument order matters: state and onEvent come from the fields, then the scope, the
        // Composer and the unboxed Integer come from the call. A null third argument throws
        // NullPointerException.
        return ReplaceMusicInfoScreenKt.infoListItem(this.state, this.onEvent, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      default:
        return ReplaceMusicInfoScreenKt.resultListItem(this.state, this.onEvent, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
  }
}
