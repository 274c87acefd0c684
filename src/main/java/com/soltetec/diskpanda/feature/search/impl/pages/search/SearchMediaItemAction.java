/*
 * Wraps a search media item as a no-argument callback: invoke hands the stored Function1 and item
 * to a click handler and returns Unit, with variant 0 picking the search tab content handler.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia.SearchMoreMediaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchMediaItemAction implements Function0 {
  // Selects which handler the item is passed to.
  public final int variant;

  public final Function1 nav;

  public final SearchMediaItem item;

  public SearchMediaItemAction(Function1 nav, SearchMediaItem item, int variant) {
    this.variant = variant;
    this.nav = nav;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        SearchTabContentKt.onMediaItemClick(nav, item);
        return Unit.INSTANCE;
      // Every other variant value goes to the more-media screen's click handler instead.
      default:
        SearchMoreMediaScreenKt.onMediaItemClick(nav, item);
        return Unit.INSTANCE;
    }
  }
}
