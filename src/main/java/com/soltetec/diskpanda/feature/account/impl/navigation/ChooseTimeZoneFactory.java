/*
 * Wraps a ChooseTimeZoneViewModel as a no-argument function that triggers one of two refresh calls
 * and returns the callee's result.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone.ChooseTimeZoneViewModel;

public final class ChooseTimeZoneFactory implements kotlin.jvm.functions.Function0 {
    // Selects which action this instance runs
    public final int kind;
    public final ChooseTimeZoneViewModel viewModel;

    public ChooseTimeZoneFactory(ChooseTimeZoneViewModel chooseTimeZoneViewModel, int i) {
        this.kind = i;
        this.viewModel = chooseTimeZoneViewModel;
    }

    @Override // pr.a_2
    public final Object invoke() {
        // Only kind 0 runs the forced refresh. Every other value, including negatives, falls
        // through to refreshModel.
        switch (this.kind) {
            case 0:
                return ChooseTimeZoneEntryProviderKt.refreshForced(this.viewModel);
            default:
                return ChooseTimeZoneEntryProviderKt.refreshModel(this.viewModel);
        }
    }
}
