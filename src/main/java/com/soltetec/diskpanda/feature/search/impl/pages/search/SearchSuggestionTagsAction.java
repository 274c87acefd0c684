/*
 * Wraps a suggestion tag item as a no-argument callback: invoke hands the stored Function1 and
 * item to SearchScreenKt and returns Unit, with variant 0 picking the tag click handler.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSuggestionTagsAction implements Function0 {
  // Selects which handler the item is passed to.
  public final int variant;

  public final Function1 nav;

  public final SearchSuggestionTagsItem item;

  public SearchSuggestionTagsAction(Function1 nav, SearchSuggestionTagsItem item, int variant) {
    this.variant = variant;
    this.nav = nav;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        SearchScreenKt.onSuggestionTagClick(nav, item);
        return Unit.INSTANCE;
      // All variant values except 0, negatives included, run the tag's secondary action.
      default:
        SearchScreenKt.onSuggestionTagSecondaryAction(nav, item);
        return Unit.INSTANCE;
    }
  }
}
