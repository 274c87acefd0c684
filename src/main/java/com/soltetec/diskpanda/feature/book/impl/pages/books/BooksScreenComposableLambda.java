/*
 * Renders a tab row for one of three screens. It forwards the Compose composer and the
 * changed-flags integer, along with the captured list, pager state and coroutine scope, to a
 * function for that screen. $r8$classId, set at construction, picks the target: 0 the books
 * screen, 1 the article detail related section, and any other value the transfer screen.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailRelatedSectionKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/** Tab row content shared by several screens; $r8$classId selects the screen. */
public final class BooksScreenComposableLambda implements Function2 {
    public final int $r8$classId;
    public final List items;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    public BooksScreenComposableLambda(List items, PagerState pagerState, CoroutineScope scope,
            int classId) {
        this.$r8$classId = classId;
        this.items = items;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        // The second argument is unboxed to int, so a null or non-Integer value throws before any
        // target runs.
        int intValue = (Integer) obj2;
        switch (classId) {
            case 0:
                return BooksScreenKt.tabRow(items, pagerState, scope, composer, intValue);
            case 1:
                return ArticleDetailRelatedSectionKt.relatedSectionTabRow(items, pagerState, scope, composer, intValue);
            default:
                return TransferScreenKt.renderTabRow(items, pagerState, scope, composer, intValue);
        }
    }
}
