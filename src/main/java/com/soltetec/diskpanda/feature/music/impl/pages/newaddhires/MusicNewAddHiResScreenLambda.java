package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires;

import kotlin.jvm.functions.Function0;

/**
 * Binds one view model action to a no-argument Function0: 0 refresh, 1 load more, 2 retry, and any
 * other value clears the selection.
 */
public final class MusicNewAddHiResScreenLambda implements Function0 {
    public final int kind;
    public final MusicNewAddHiResViewModel viewModel;

    /**
     * The view model is the first argument and the kind the second.
     */
    public MusicNewAddHiResScreenLambda(MusicNewAddHiResViewModel musicNewAddHiResViewModel, int i) {
        this.kind = i;
        this.viewModel = musicNewAddHiResViewModel;
    }

    @Override // pr.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MusicNewAddHiResScreenKt.onRefresh(this.viewModel);
            case 1:
                return MusicNewAddHiResScreenKt.onLoadMore(this.viewModel);
            case 2:
                return MusicNewAddHiResScreenKt.onRetry(this.viewModel);
            default:
                return MusicNewAddHiResScreenKt.onClearSelection(this.viewModel);
        }
    }
}
