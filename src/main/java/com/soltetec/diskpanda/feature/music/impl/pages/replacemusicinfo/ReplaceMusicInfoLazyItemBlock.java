/*
 * Wraps a lazy-list item body as a Function3 that takes the item scope, a Composer and an Integer,
 * and reads only the stored ReplaceMusicInfoUiState. lambdaId 0 calls headerItem and any other
 * value calls footerItem. No event callback is held, so these items cannot send events.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Lazy item content lambdas that only read the state; lambdaId selects which one runs.
 */
public final class ReplaceMusicInfoLazyItemBlock implements Function3 {
  public final int lambdaId;
  public final ReplaceMusicInfoUiState state;

  public ReplaceMusicInfoLazyItemBlock(ReplaceMusicInfoUiState state, int lambdaId) {
    this.lambdaId = lambdaId;
    this.state = state;
  }

  @Override // function.ComposableArticleSlot
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.lambdaId) {
      case 0:
        // The casts require a LazyItemScope, a Composer and a non-null Integer in that order.
        // Wrong types throw ClassCastException, and a null third argument throws
        // NullPointerException.
        return ReplaceMusicInfoScreenKt.headerItem(this.state, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
      default:
        return ReplaceMusicInfoScreenKt.footerItem(this.state, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
  }
}
