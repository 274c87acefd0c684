package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 clears the loading flag and any other index toggles edit mode; the view model is captured at
 * construction.
 */
public final class ManageLinksActionSupplier implements Function0 {
    public ManageLinksActionSupplier(ManageLinksViewModel manageLinksViewModel, int index) {
        this.index = index;
        this.viewModel = manageLinksViewModel;
    }

    public final int index;
    public final ManageLinksViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ManageLinksScreenKt.resetLoading(viewModel);
                return kotlin.Unit.INSTANCE;
            default:
                ManageLinksScreenKt.toggleEdit(viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
