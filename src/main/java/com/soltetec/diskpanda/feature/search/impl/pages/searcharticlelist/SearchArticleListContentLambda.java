/*
 * Adapts a three-argument Kotlin function call into a call on one of two column-content
 * composables, handing on the paging items and the two callbacks captured at construction. The
 * caller passes the column scope, the Composer and the boxed changed flags as untyped objects.
 * invoke casts them and forwards all six values unchanged, returning whatever the chosen content
 * function returns.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist;

import androidx.compose.runtime.Composer;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SearchArticleListContentLambda implements Function3 {
  /**
   * Fixed at construction, so a given instance renders the same content on every invoke.
   */
  public final int lambdaId;

  public final LazyPagingItems pagingItems;

  public final Function4 onEvent;

  public final Function1 onRetry;

  public SearchArticleListContentLambda(LazyPagingItems pagingItems,
      Function4 onEvent, Function1 onRetry, int lambdaId) {
    this.lambdaId = lambdaId;
    this.pagingItems = pagingItems;
    this.onEvent = onEvent;
    this.onRetry = onRetry;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    // Shared by two screens: 0 is the article list content, anything else the more-media content
    switch (lambdaId) {
      case 0:
        {
          ColumnScope scope = (ColumnScope) scopeArg;
          Composer composer = (Composer) composerArg;
          // A null third argument fails on unboxing instead of being read as zero, and a
          // non-Integer fails on the cast.
          int changed = (Integer) changedArg;
          return SearchArticleListScreenKt.searchArticleListContent(pagingItems, onEvent, onRetry, scope, composer, changed);
        }
      default:
        {
          ColumnScope scope = (ColumnScope) scopeArg;
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          return SearchMoreMediaScreenKt.searchMoreMediaContent(pagingItems, onEvent, onRetry, scope, composer, changed);
        }
    }
  }
}
