/*
 * Pairs a one-argument callback with a FebTransferListItem so that a list row can hand out a
 * no-argument action. invoke passes both to one of four FebTransferScreenKt helpers, chosen by the
 * variant, and always returns Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Binds a list item to one of the item callbacks; the variant picks which one.
public final class FebTransferItemAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final FebTransferListItem item;

    public FebTransferItemAction(Function1 callback, FebTransferListItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // 0 goes to invokeItemClick, 1 to invokeManage and 2 to invokeSendToMore. Every other
        // value, including negatives, reaches invokeDelete.
        switch (variant) {
            case 0:
                FebTransferScreenKt.invokeItemClick(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
            case 1:
                FebTransferScreenKt.invokeManage(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
            case 2:
                FebTransferScreenKt.invokeSendToMore(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
            default:
                FebTransferScreenKt.invokeDelete(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
