/*
 * Adapts four host-port content functions to one four-argument function: invoke casts the first
 * two arguments to the item or list type and the callback type of the branch chosen by variant,
 * casts the third to a Composer, and passes a masked copy of the fourth as that function's int
 * flags. Variant 0 goes to BookListContent, 1 to ArticleItemContent, 2 to MediaItemContent, and
 * all other values to TopBookListContent.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation;

import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem;
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SearchStackBindingsInvoker implements Function4 {
  // Selects which content the invocation is forwarded to.
  public final int variant;

  public final SearchStackNavBindingsHostPort hostPort;

  public SearchStackBindingsInvoker(SearchStackNavBindingsHostPort hostPort, int variant) {
    this.variant = variant;
    this.hostPort = hostPort;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    int intValue = ((Integer) obj4).intValue();
    SearchStackNavBindingsHostPort hostPort = this.hostPort;
    switch (this.variant) {
      case 0: {
        LazyPagingItems pagingItems = (LazyPagingItems) obj;
        Function1 other = (Function1) obj2;
        // The mask 126 keeps bits 1 through 6 and clears bit 0 and every bit above 6; for example
        // 255 & 126 is 126 and 7 & 126 is 6.
        hostPort.BookListContent(pagingItems, other, (Composer) obj3, intValue & 126);
        return Unit.INSTANCE;
      }
      case 1: {
        SearchArticleItem articleItem = (SearchArticleItem) obj;
        Function0 other = (Function0) obj2;
        hostPort.ArticleItemContent(articleItem, other, (Composer) obj3, intValue & 126);
        return Unit.INSTANCE;
      }
      case 2: {
        SearchMediaItem mediaItem = (SearchMediaItem) obj;
        Function0 other = (Function0) obj2;
        hostPort.MediaItemContent(mediaItem, other, (Composer) obj3, intValue & 126);
        return Unit.INSTANCE;
      }
      default: {
        List users = (List) obj;
        Function1 other = (Function1) obj2;
        hostPort.TopBookListContent(users, other, (Composer) obj3, intValue & 126);
        return Unit.INSTANCE;
      }
    }
  }
}
