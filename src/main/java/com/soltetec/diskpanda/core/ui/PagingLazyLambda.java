/*
 * Lets one class supply item content for either a lazy list or a lazy staggered grid backed by the
 * same LazyPagingItems. invoke() receives the item scope, the item index, a Composer and an
 * Integer. Selector 0 treats the scope as a LazyItemScope and calls PagingLazyColumnKt. Any other
 * selector treats it as a LazyStaggeredGridItemScope and calls PagingLazyVerticalStaggeredGridKt.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function4;

public final class PagingLazyLambda implements Function4 {
    // Chooses which composable invoke() forwards to.
    public final int selector;
    public final LazyPagingItems pagingItems;
    public final Function4 content;

    public PagingLazyLambda(LazyPagingItems pagingItems, Function4 content, int selector) {
        this.selector = selector;
        this.pagingItems = pagingItems;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.selector) {
            case 0: {
                return PagingLazyColumnKt.renderPagingItems(this.pagingItems, this.content, (LazyItemScope)obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            }
        }
        // If the selector does not match the scope type passed in, the cast throws
        // ClassCastException.
        return PagingLazyVerticalStaggeredGridKt.keyedPagingItem(this.pagingItems, this.content, (LazyStaggeredGridItemScope)obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
