package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Binds a list item to one of the item callbacks; the variant picks which one.
public final class FebTransferItemAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final FebTransferListItem item;

    /**
     * The item is captured at construction, so the callback sees that item even if the list later
     * changes.
     */
    public FebTransferItemAction(Function1 callback, FebTransferListItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    /**
     * Any variant other than 0 to 2 falls through to the delete callback.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return FebTransferScreenKt.onTransferItemClick(this.callback, this.item);
            case 1:
                return FebTransferScreenKt.onTransferItemOpen(this.callback, this.item);
            case 2:
                return FebTransferScreenKt.onTransferItemShare(this.callback, this.item);
            default:
                return FebTransferScreenKt.onTransferItemDelete(this.callback, this.item);
        }
    }
}
