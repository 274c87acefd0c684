/*
 * Acts as a zero-argument callback that runs one of three save-then-navigate handlers, chosen by
 * `kind`. Each handler receives the result bus and navigator captured at construction.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.playlist.impl.navigation.EditMovieListDetailEntryProviderKt;

public final class NavEntrySupplier implements functions.Function0 {
    public final int kind;
    public final androidx.navigation3.runtime.result.c_2 resultBus;
    public final Navigator navigator;

    /**
     * `kind` comes last here; 0 selects the sort card handler, 1 the transfer list handler, and
     * anything else the movie list save.
     */
    public NavEntrySupplier(androidx.navigation3.runtime.result.c_2 resultBus, Navigator navigator, int kind) {
        this.kind = kind;
        this.resultBus = resultBus;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SortCardEntryProviderKt.onSortCardSaved(resultBus, navigator);
            case 1:
                return FebTransferGatewayNavEntriesKt.onTransferListChanged(resultBus, navigator);
            // Reached for any kind other than 0 or 1, for example 2 or -1.
            default:
                return EditMovieListDetailEntryProviderKt.saveResultAndGoBack(resultBus, navigator);
        }
    }
}
