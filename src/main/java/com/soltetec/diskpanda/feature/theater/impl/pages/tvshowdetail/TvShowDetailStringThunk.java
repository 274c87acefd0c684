/*
 * Binds a view model and a string into a no-argument action. Each call to invoke passes the pair
 * to one of four screen functions chosen by kind: a title load, marking an episode watched, an
 * add-or-remove request, or a file info load.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

import kotlin.jvm.functions.Function0;

public final class TvShowDetailStringThunk implements Function0 {
    public final int kind;
    public final TvShowDetailViewModel viewModel;
    public final String text;

    public TvShowDetailStringThunk(TvShowDetailViewModel tvShowDetailViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = tvShowDetailViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 are explicit; 3 and above, and negatives, load file info.
        switch (this.kind) {
            case 0:
                return TvShowDetailScreenKt.titleLoader(this.viewModel, this.text);
            case 1:
                return TvShowDetailScreenKt.markEpisodeWatched(this.viewModel, this.text);
            case 2:
                return TvShowDetailScreenKt.sendAddOrRemove(this.viewModel, this.text);
            default:
                return TvShowDetailScreenKt.loadFileInfoAction(this.viewModel, this.text);
        }
    }
}
