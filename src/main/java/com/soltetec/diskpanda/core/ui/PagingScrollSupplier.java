package com.soltetec.diskpanda.core.ui;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument supplier bound to one paging items instance; the selector picks the retry or
 * refresh call.
 */
public final class PagingScrollSupplier implements Function0 {
    // Chooses which function invoke() forwards to.
    public final int selector;
    public final LazyPagingItems pagingItems;

    public PagingScrollSupplier(LazyPagingItems pagingItems, int selector) {
        this.selector = selector;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 belong to the column, 2 and 3 to the vertical grid, and 4 upward to the
        // staggered grid.
        switch (this.selector) {
            case 0: {
                return PagingLazyColumnKt.retryPagingLoad(this.pagingItems);
            }
            case 1: {
                return PagingLazyColumnKt.retryAppendLoad(this.pagingItems);
            }
            case 2: {
                return PagingLazyVerticalGridKt.retry(this.pagingItems);
            }
            case 3: {
                return PagingLazyVerticalGridKt.refreshFailedItems(this.pagingItems);
            }
            case 4: {
                return PagingLazyVerticalStaggeredGridKt.retryPagingItems(this.pagingItems);
            }
            case 5: {
                return PagingLazyVerticalStaggeredGridKt.refreshPagingItems(this.pagingItems);
            }
        }
        // Reached for selector 6 and for any value outside 0 to 5.
        return PagingLazyVerticalStaggeredGridKt.refreshContainer(this.pagingItems);
    }
}
