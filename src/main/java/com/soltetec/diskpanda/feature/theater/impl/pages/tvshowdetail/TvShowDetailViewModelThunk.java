/*
 * Wraps a view model as a no-argument action that either refreshes the detail (kind 0) or produces
 * the detail content (any other kind).
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import kotlin.jvm.functions.Function0;

public final class TvShowDetailViewModelThunk implements Function0 {
    public final int kind;
    public final TvShowDetailViewModel viewModel;

    public TvShowDetailViewModelThunk(TvShowDetailViewModel tvShowDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = tvShowDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0, negative values included, takes the content branch.
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.refreshTvShowDetail(this.viewModel);
            default:
                return TvShowDetailScreenKt.tvShowDetailContent(this.viewModel);
        }
    }
}
