/*
 * Function0 that toggles the loading state of a ChannelRenewStoreImpl. caseId 0 shows loading and
 * any other value clears it, so one class supplies both callbacks.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

public final class RenewStoreSupplier implements kotlin.jvm.functions.Function0 {
    // Selects which store method invoke() forwards to.
    public final int caseId;
    public final ChannelRenewStoreImpl store;

    public RenewStoreSupplier(ChannelRenewStoreImpl store, int caseId) {
        this.caseId = caseId;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ChannelRenewStoreImpl.showLoading(this.store);
            default:
                return ChannelRenewStoreImpl.clearLoading(this.store);
        }
    }
}
