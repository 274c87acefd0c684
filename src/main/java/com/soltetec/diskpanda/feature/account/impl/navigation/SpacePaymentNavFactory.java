/*
 * Runs one of two refresh actions on a space payment view model, chosen by an index fixed at
 * construction. It returns Unit.INSTANCE, so it can serve as a no-argument callback.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation;

import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpacePaymentNavFactory implements Function0 {
    public final int entryIndex;
    public final SpacePaymentViewModel viewModel;

    public SpacePaymentNavFactory(SpacePaymentViewModel spacePaymentViewModel, int i) {
        this.entryIndex = i;
        this.viewModel = spacePaymentViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.entryIndex;
        SpacePaymentViewModel viewModel = this.viewModel;
        switch (i) {
            // Index 0 reloads the family list with false passed in; every other index calls
            // refreshData.
            case 0:
                viewModel.getFamilyList(false);
                return Unit.INSTANCE;
            default:
                viewModel.refreshData();
                return Unit.INSTANCE;
        }
    }
}
