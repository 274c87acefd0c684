package com.soltetec.diskpanda.feature.search.impl.pages.search;

import androidx.paging.compose.LazyPagingItems;

// Maps a list index of the paged search results, via one of two functions selected by mode.
public final class SearchTabItemLambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 yields the item key; any other value yields the content type.
     */
    public final int mode;
    public final LazyPagingItems lazyPagingItems;

    public SearchTabItemLambda(final LazyPagingItems lazyPagingItems, final int mode) {
        this.mode = mode;
        this.lazyPagingItems = lazyPagingItems;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is the list index; a null or non-Integer argument throws when unboxed.
        final int intValue = (int)o;
        switch (this.mode) {
            default: {
                return SearchTabContentKt.pagingItemContentType(this.lazyPagingItems, intValue);
            }
            case 0: {
                return SearchTabContentKt.pagingItemKey(this.lazyPagingItems, intValue);
            }
        }
    }
}
