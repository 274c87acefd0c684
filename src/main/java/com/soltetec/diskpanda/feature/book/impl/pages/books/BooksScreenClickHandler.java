/*
 * Turns one argument from the books screen's search box or filter menus into a call on
 * BooksScreenKt, passing along the captured item list, pager state and mutable state. The integer
 * $r8$classId, fixed at construction, picks the handler, so one class serves four callbacks. The
 * argument's runtime type must match that handler: a String for 0 and a BookFilterParam for every
 * other value.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.books;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookFilterParam;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Search and filter callbacks of the books screen; $r8$classId selects the callback. */
public final class BooksScreenClickHandler implements Function1 {
    /**
     * 0 picks the search handler, 1 the sort handler and 2 the file-type handler. Any other value,
     * negative ones included, falls through to the progress handler.
     */
    public final int $r8$classId;
    public final List items;
    public final PagerState pagerState;
    public final MutableState state;

    public BooksScreenClickHandler(List items, PagerState pagerState, MutableState state,
            int classId) {
        this.$r8$classId = classId;
        this.items = items;
        this.pagerState = pagerState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                {
                    MutableState holder = state;
                    // A non-String argument throws ClassCastException here, before the handler is
                    // reached.
                    String keyword = (String) obj;
                    return BooksScreenKt.onTabSearchChanged(items, pagerState, holder, keyword);
                }
            case 1:
                {
                    MutableState holder = state;
                    BookFilterParam param = (BookFilterParam) obj;
                    return BooksScreenKt.onSortSelected(items, pagerState, holder, param);
                }
            case 2:
                {
                    MutableState holder = state;
                    BookFilterParam param = (BookFilterParam) obj;
                    return BooksScreenKt.onFileTypeSelected(items, pagerState, holder, param);
                }
            default:
                {
                    MutableState holder = state;
                    BookFilterParam param = (BookFilterParam) obj;
                    return BooksScreenKt.onProgressSelected(items, pagerState, holder, param);
                }
        }
    }
}
