/*
 * Binds one shared-link file item and a one-argument callback into a parameterless action. The
 * action passes both to a screen helper, chosen by index, and then always returns Unit, whatever
 * the helper does.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda passing an item to a callback; the index selects the action.
public final class SharedLinkFileItemSupplier implements Function0 {
    public final int index;
    public final AccountSharedLinkFileItem item;
    public final Function1 callback;

    /**
     * The arguments arrive as callback, item, index, which differs from the field order.
     */
    public SharedLinkFileItemSupplier(Function1 callback, AccountSharedLinkFileItem accountSharedLinkFileItem, int i) {
        this.index = i;
        this.callback = callback;
        this.item = accountSharedLinkFileItem;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SharedLinkFilesScreenKt.invokeItemClick(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
            // Index 0 goes to the item-click helper; every other value goes to the delete-click
            // helper.
            default:
                SharedLinkFilesScreenKt.invokeDeleteClick(this.callback, this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
