/*
 * Supplies, for the list row at position, either its item key (index 0) or its content type (any
 * other index), both computed from the two captured paging item collections.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

public final class ManageLinksContentSupplier implements Function0 {
    public ManageLinksContentSupplier(int position, LazyPagingItems itemsFirst, LazyPagingItems itemsSecond, int index) {
        this.index = index;
        this.position = position;
        this.itemsFirst = itemsFirst;
        this.itemsSecond = itemsSecond;
    }

    public final int index;
    /**
     * Fixed at construction, so an instance always describes one row; another row needs a new
     * instance.
     */
    public final int position;
    public final LazyPagingItems itemsFirst;
    public final LazyPagingItems itemsSecond;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ManageLinksScreenKt.linkItemKey(position, itemsFirst, itemsSecond);
            default:
                return ManageLinksScreenKt.linkItemContentType(position, itemsFirst, itemsSecond);
        }
    }
}
