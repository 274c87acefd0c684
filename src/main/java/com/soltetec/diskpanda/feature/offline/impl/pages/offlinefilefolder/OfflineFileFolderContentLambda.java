/*
 * A zero-argument callback that captures an OfflineFileFolderItem and the action callback and
 * passes both to one of two OfflineFileFolderScreenKt functions, so the row click and the row
 * action share one class.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineFileFolderContentLambda implements Function0 {
    // Selects which screen function this instance forwards to.
    public final int $arity;
    public final OfflineFileFolderItem $item;
    public final Function1 $onAction;

    /**
     * The arguments come in the order callback, item, selector, which differs from the order the
     * fields are declared in.
     */
    public OfflineFileFolderContentLambda(Function1 function1, OfflineFileFolderItem offlineFileFolderItem, int i) {
        this.$arity = i;
        this.$onAction = function1;
        this.$item = offlineFileFolderItem;
    }

    @Override
    public final Object invoke() {
        // A value of 0 selects invokeRowClick, and every other value selects invokeRowAction.
        switch (this.$arity) {
            case 0:
                OfflineFileFolderScreenKt.invokeRowClick(this.$onAction, this.$item);
                return Unit.INSTANCE;
            default:
                OfflineFileFolderScreenKt.invokeRowAction(this.$onAction, this.$item);
                return Unit.INSTANCE;
        }
    }

}
