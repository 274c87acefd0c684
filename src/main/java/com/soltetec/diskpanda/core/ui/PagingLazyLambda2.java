/*
 * Renders load-state items for three paging list layouts. The paging items, a header slot, a
 * footer slot and an item slot are captured once. invoke passes them, along with the item scope,
 * the Composer and the int flags, to the column, grid or staggered-grid function picked by
 * variant.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class PagingLazyLambda2 implements Function3 {
    /**
     * Shared by all three branches; whichever layout function runs receives this same paging
     * instance.
     */
    public final LazyPagingItems pagingItems;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function4 itemContent;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Both Function2 values and the Function4 are stored as given and only passed through; the
     * caller chooses variant.
     */
    public PagingLazyLambda2(LazyPagingItems pagingItems, Function2 function2, Function2 function22, Function4 composableFunction4, int i) {
        this.variant = i;
        this.pagingItems = pagingItems;
        this.headerContent = function2;
        this.footerContent = function22;
        this.itemContent = composableFunction4;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        // The first argument's expected type depends on variant: LazyItemScope for 0,
        // LazyGridItemScope for 1 and LazyStaggeredGridItemScope otherwise; a mismatch throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                return PagingLazyColumnKt.renderAppendLoadState(this.pagingItems, this.headerContent, this.footerContent, this.itemContent, lazyItemScope, (Composer) composer, ((Integer) obj2).intValue());
            case 1:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) obj;
                return PagingLazyVerticalGridKt.renderLoadStateItem(this.pagingItems, this.headerContent, this.footerContent, this.itemContent, lazyGridItemScope, (Composer) composer, ((Integer) obj2).intValue());
            // Covers variant 2 and every other value.
            default:
                LazyStaggeredGridItemScope staggeredGridItemScope = (LazyStaggeredGridItemScope) obj;
                return PagingLazyVerticalStaggeredGridKt.loadStateItem(this.pagingItems, this.headerContent, this.footerContent, this.itemContent, staggeredGridItemScope, (Composer) composer, ((Integer) obj2).intValue());
        }
    }
}
