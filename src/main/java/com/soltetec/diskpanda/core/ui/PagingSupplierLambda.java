/*
 * A no-argument callback that passes a LazyPagingItems and a MutableState to one of three refresh
 * helpers, chosen by variant, and returns that helper's result.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.jvm.functions.Function0;

public final class PagingSupplierLambda implements Function0 {
    public final int variant;
    public final LazyPagingItems pagingItems;
    /**
     * The same MutableState instance captured at construction goes to every helper, so any write a
     * helper makes is seen by whoever else holds this state.
     */
    public final MutableState listState;

    public PagingSupplierLambda(LazyPagingItems pagingItems, MutableState listState, int variant) {
        this.variant = variant;
        this.pagingItems = pagingItems;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PagingLazyColumnKt.resetRefreshState(this.pagingItems, this.listState);
            case 1:
                return SharedLinkScreenKt.refreshAndClearItem(this.pagingItems, this.listState);
            // Every variant other than 0 and 1, negatives included, calls refreshAndHideDialog.
            default:
                return SharedLinkScreenKt.refreshAndHideDialog(this.pagingItems, this.listState);
        }
    }
}
