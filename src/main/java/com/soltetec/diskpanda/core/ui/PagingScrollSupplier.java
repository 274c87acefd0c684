/*
 * Pairs a LazyPagingItems reference with a selector so a no-argument callback can trigger one of
 * seven retry or refresh helpers in the column, grid and staggered-grid paging files. Each call
 * returns Unit after the helper finishes.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
        switch (this.selector) {
            case 0: {
                // Selectors 0 and 1 target the column helpers, 2 and 3 the grid helpers, and 4, 5
                // and the default the staggered-grid helpers.
                PagingLazyColumnKt.retryPagingLoad(this.pagingItems);
                return Unit.INSTANCE;
            }
            case 1: {
                PagingLazyColumnKt.retryAppendLoad(this.pagingItems);
                return Unit.INSTANCE;
            }
            case 2: {
                PagingLazyVerticalGridKt.retry(this.pagingItems);
                return Unit.INSTANCE;
            }
            case 3: {
                PagingLazyVerticalGridKt.refreshFailedItems(this.pagingItems);
                return Unit.INSTANCE;
            }
            case 4: {
                PagingLazyVerticalStaggeredGridKt.retryPagingItems(this.pagingItems);
                return Unit.INSTANCE;
            }
            case 5: {
                PagingLazyVerticalStaggeredGridKt.refreshPagingItems(this.pagingItems);
                return Unit.INSTANCE;
            }
        }
        // Runs for selector 6 and also for any value outside 0 to 5.
        PagingLazyVerticalStaggeredGridKt.refreshContainer(this.pagingItems);
        return Unit.INSTANCE;
    }
}
