/*
 * Wraps a search history item as a no-argument callback: invoke hands the stored Function1 and
 * item to SearchScreenKt, using the click handler for variant 0, and returns Unit.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchHistoryAction implements Function0 {
  // Selects which handler the item is passed to.
  public final int variant;

  public final Function1 nav;

  public final SearchHistoryItem item;

  public SearchHistoryAction(Function1 nav, SearchHistoryItem item, int variant) {
    this.variant = variant;
    this.nav = nav;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        SearchScreenKt.onHistoryItemClick(nav, item);
        return Unit.INSTANCE;
      // Every variant other than 0, including negatives, runs the secondary action.
      default:
        SearchScreenKt.onHistoryItemSecondaryAction(nav, item);
        return Unit.INSTANCE;
    }
  }
}
