/*
 * Runs one filter or sort action against the captured movies view model when invoked with no
 * arguments, handing it the captured selection callback.
 */
package com.soltetec.diskpanda.feature.media.impl.navigation;

import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action on the movies view model, selected by {@code kind}.
 */
public final class MediaTabContent implements Function0 {

    /**
     * 0 calls showMovieFilter, 1 showTvFilter, 2 showMoviesFilter, and any other value sortMovies.
     */
    public final int kind;

    public final MoviesViewModel viewModel;

    public final Function1 onSelect;

    public MediaTabContent(MoviesViewModel viewModel, Function1 onSelect, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Each branch discards the callee's result and returns Unit, so the caller gets the same
        // value whatever kind is.
        switch (kind) {
            case 0:
                TheaterTabMediaListNavHostKt.showMovieFilter(viewModel, onSelect);
                return Unit.INSTANCE;
            case 1:
                TheaterTabMediaListNavHostKt.showTvFilter(viewModel, onSelect);
                return Unit.INSTANCE;
            case 2:
                MoviesScreenKt.showMoviesFilter(viewModel, onSelect);
                return Unit.INSTANCE;
            default:
                MoviesScreenKt.sortMovies(viewModel, onSelect);
                return Unit.INSTANCE;
        }
    }
}
