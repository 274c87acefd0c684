/*
 * Re-invokes one of two paged search tab composables as a two-argument function of Composer and
 * flags: the item list, navigation callbacks, click callback, modifier and two ints are captured
 * at construction. invoke forwards all of them plus the call-time Composer and flags, choosing
 * pagedContent for variant 0 and pagedContentSection otherwise.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchTabContentLambda implements Function2 {
  // Selects which content the invocation is forwarded to.
  public final int variant;

  public final LazyPagingItems pagingItems;

  public final SearchScreenNavCallbacks callbacks;

  public final Function1 onItemClick;

  public final Modifier modifier;

  /**
   * changed and defaults are stored once and passed through untouched on every invoke, while the
   * flags from the second argument can differ per call.
   */
  public final int changed;

  public final int defaults;

  public SearchTabContentLambda(LazyPagingItems pagingItems, SearchScreenNavCallbacks callbacks,
      Function1 onItemClick, Modifier modifier, int changed, int defaults, int variant) {
    this.variant = variant;
    this.pagingItems = pagingItems;
    this.callbacks = callbacks;
    this.onItemClick = onItemClick;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    int changedFlags = ((Integer) obj2).intValue();
    switch (this.variant) {
      case 0:
        return SearchTabContentKt.pagedContent(pagingItems, callbacks, onItemClick, modifier, changed, defaults, composer, changedFlags);
      default:
        return SearchTabContentKt.pagedContentSection(pagingItems, callbacks, onItemClick, modifier, changed, defaults, composer, changedFlags);
    }
  }
}
