/*
 * Binds a one-argument callback and one offline hub item into a no-argument function. When
 * invoked, it hands both to an offline hub screen handler and returns Unit, so a row action can
 * run later without the item being passed again.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfflineHubItemSupplier implements Function0 {
    public final int kind;
    public final Function1 action;
    /**
     * Handed to the handler as stored; the supplier makes no null check.
     */
    public final OfflineHubItem item;

    public OfflineHubItemSupplier(Function1 function1, OfflineHubItem offlineHubItem, int i) {
        this.kind = i;
        this.action = function1;
        this.item = offlineHubItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kind 0 is the row's more action; every other value its subtitle action.
        switch (this.kind) {
            case 0:
                OfflineHubScreenKt.invokeMoreAction(this.action, this.item);
                return kotlin.Unit.INSTANCE;
            default:
                OfflineHubScreenKt.invokeSubtitle(this.action, this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
