/*
 * Wraps one of two no-argument calls on a MovieListDetailViewModel as a Function0: index 0
 * forwards to consumeCoverPickerResult, and any other index forwards to deleteMovieList; invoke()
 * always returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

import kotlin.jvm.functions.Function0;

public final class NoArgInvoker implements Function0 {
    // Selects which captured call invoke() forwards to.
    public final int $r8$classId;
    public final MovieListDetailViewModel viewModel;

    public NoArgInvoker(MovieListDetailViewModel viewModel, int index) {
        this.$r8$classId = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                MovieListDetailScreenKt.consumeCoverPickerResult(this.viewModel);
                return kotlin.Unit.INSTANCE;
            // Any index other than 0, negative or large, reaches deleteMovieList.
            default:
                MovieListDetailScreenKt.deleteMovieList(this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
