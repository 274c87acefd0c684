/*
 * Runs one of three no-argument actions for the books screen. Each action receives the captured
 * item list, pager state and mutable state. $r8$classId, set at construction, picks
 * BooksScreenKt.clearSearchKeyword for 0, hideFilterOnTab for 1 and showFilterForGroup for any
 * other value, and invoke returns that call's result as it is.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Keyword and filter actions of the books screen; $r8$classId selects the action. */
public final class BooksScreenSupplier implements Function0 {
    /**
     * Any value other than 0 or 1 reaches the showFilterForGroup branch.
     */
    public final int $r8$classId;
    public final List items;
    public final PagerState pagerState;
    public final MutableState state;

    public BooksScreenSupplier(List items, PagerState pagerState, MutableState state,
            int classId) {
        this.$r8$classId = classId;
        this.items = items;
        this.pagerState = pagerState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    PagerState pager = this.pagerState;
                    MutableState holder = this.state;
                    return BooksScreenKt.clearSearchKeyword(items, pager, holder);
                }
            case 1:
                {
                    PagerState pager = this.pagerState;
                    MutableState holder = this.state;
                    return BooksScreenKt.hideFilterOnTab(items, pager, holder);
                }
            default:
                {
                    PagerState pager = this.pagerState;
                    MutableState holder = this.state;
                    return BooksScreenKt.showFilterForGroup(items, pager, holder);
                }
        }
    }
}
