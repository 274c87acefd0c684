/*
 * Wraps a click on a search article item as a no-argument callback: invoke passes the stored
 * Function1 and item to the handler chosen by variant, 0 for the tab content click and 1 for its
 * secondary action, and always returns Unit.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist.SearchArticleListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchArticleItemAction implements Function0 {
  // Selects which handler the item is passed to.
  public final int variant;

  public final Function1 nav;

  public final SearchArticleItem item;

  public SearchArticleItemAction(Function1 nav, SearchArticleItem item, int variant) {
    this.variant = variant;
    this.nav = nav;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        SearchTabContentKt.onArticleItemClick(nav, item);
        return Unit.INSTANCE;
      case 1:
        SearchTabContentKt.onArticleItemSecondaryAction(nav, item);
        return Unit.INSTANCE;
      // Any variant other than 0 or 1, negatives included, routes to the article list screen's
      // click handler.
      default:
        SearchArticleListScreenKt.onArticleItemClick(nav, item);
        return Unit.INSTANCE;
    }
  }
}
