/*
 * Wraps a FebTransferRootNavBindings and a Navigator as a no-argument callback. invoke asks the
 * bindings to open the add-cloud-download flow with the captured navigator, then returns Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FebTransferRootThunk implements Function0 {
    // Selects which action this shared lambda class forwards to.
    public final int i;

    public final FebTransferRootNavBindings bindings;

    public final Navigator navigator;

    public FebTransferRootThunk(FebTransferRootNavBindings febTransferRootNavBindings, Navigator navigator, int i) {
        this.i = i;
        this.bindings = febTransferRootNavBindings;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every value of i gives the same result.
        switch (this.i) {
            case 0: {
                this.bindings.openAddCloudDownload(this.navigator);
                return Unit.INSTANCE;
            }
            default: {
                this.bindings.openAddCloudDownload(this.navigator);
                return Unit.INSTANCE;
            }
        }
    }
}
