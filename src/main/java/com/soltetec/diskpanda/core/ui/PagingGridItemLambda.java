/*
 * Adapts a paging list and a five-argument context menu callback into a Function4 item renderer
 * for a lazy grid. invoke() receives the grid item scope, item index, Composer and changed flags,
 * in that order. It hands them, together with the captured pagingItems and contextMenuAction, to a
 * renderer picked by kind: the shared paging grid renderer for 0 and the photo grid renderer
 * otherwise.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.photo.impl.pages.PhotoPagingGridKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class PagingGridItemLambda implements Function4 {
    // Selects which grid item content invoke() renders.
    public final int kind;
    public final LazyPagingItems pagingItems;
    public final Function5 contextMenuAction;

    /**
     * kind is the last argument and is unchecked; any value other than 0 routes to
     * PhotoPagingGridKt.pagedItemContent.
     */
    public PagingGridItemLambda(LazyPagingItems pagingItems, Function5 contextMenuAction, int kind) {
        this.kind = kind;
        this.pagingItems = pagingItems;
        this.contextMenuAction = contextMenuAction;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                // The index is unboxed from the second argument, so a null there throws
                // NullPointerException before anything is rendered.
                int index = (Integer) second;
                Composer composer = (Composer) third;
                int intValue = (Integer) fourth;
                return PagingLazyVerticalGridKt.renderGridItem(this.pagingItems, this.contextMenuAction, lazyGridItemScope, index, composer, intValue);
            }
            default: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) first;
                int index = (Integer) second;
                Composer composer = (Composer) third;
                int intValue = (Integer) fourth;
                return PhotoPagingGridKt.pagedItemContent(this.pagingItems, this.contextMenuAction, lazyGridItemScope, index, composer, intValue);
            }
        }
    }
}
