/*
 * Builds a no-argument action that passes a captured PagerState, CoroutineScope and page index to
 * a scroll function for one screen. $r8$classId picks the screen: 0 the books screen, 1 the
 * article related section, 2 the transfer detail screen, and any other value the transfer root.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.pager.PagerState;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/** Pager scroll action shared by several screens; $r8$classId selects the screen. */
public final class BooksScreenThunk implements Function0 {
  public final int $r8$classId;

  public final CoroutineScope scope;

  public final PagerState pagerState;

  /**
   * Fixed at construction, so an instance always targets the same page; a different page needs a
   * new instance.
   */
  public final int pageIndex;

  public BooksScreenThunk(CoroutineScope scope,
      PagerState pagerState, int pageIndex,
      int classId) {
    this.$r8$classId = classId;
    this.scope = scope;
    this.pagerState = pagerState;
    this.pageIndex = pageIndex;
  }

  @Override
  public final Object invoke() {
    switch ($r8$classId) {
      case 0:
        return BooksScreenKt.scrollToTab(pagerState, scope, pageIndex);

      case 1:
        return ArticleDetailRelatedSectionKt.scrollToRelatedPage(pagerState, scope, pageIndex);

      case 2:
        return TransferDetailScreenKt.scrollToPage(pagerState, scope, pageIndex);

      default:
        return TransferScreenKt.scrollPagerTo(pagerState, scope, pageIndex);

    }
  }
}
