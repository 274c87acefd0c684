package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 refreshes the links and any other index loads more; the view model is captured at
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
                return ManageLinksScreenKt.onRefreshLinks(viewModel);
            default:
                return ManageLinksScreenKt.onLoadMoreLinks(viewModel);
        }
    }
}
