/*
 * Turns a paging list and a mapper into an index-based key or content-type function for lazy
 * layouts. Selector 0 yields item keys, and every other value yields content types.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;

public final class PagingSizeLambda implements Function1 {

    public final int selector;
    public final LazyPagingItems items;
    public final Function1 mapper;

    public PagingSizeLambda(
            LazyPagingItems items,
            Function1 mapper,
            int selector
    ) {
        this.selector = selector;
        this.items = items;
        this.mapper = mapper;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxes the argument to an int. A null or non-Integer value throws before either branch
        // runs.
        int index = (int) value;
        switch (this.selector) {
            case 0: {
                // A fresh key function is built from the items and the mapper on every call and
                // then applied to the index. Nothing is cached between calls.
                return PagingUtilsKt.pagingItemKey(this.items, this.mapper).invoke(index);
            }
            default: {
                return PagingUtilsKt.pagingItemContentType(this.items, this.mapper).invoke(index);
            }
        }
    }
}
