package com.soltetec.diskpanda.feature.media.impl.navigation;

import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Action on the movies view model, selected by {@code kind}.
 */
public final class MediaTabContent implements Function0 {

    /**
     * 0 and 1 open the movie and TV filters, 2 the movie options, and any other value the TV
     * options.
     */
    public final int kind;

    public final MoviesViewModel viewModel;

    public final Function1 onSelect;

    public MediaTabContent(MoviesViewModel viewModel, Function1 onSelect, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }

    /**
     * Each action gets the same view model and callback; only the target function changes with
     * kind.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return TheaterTabMediaListNavHostKt.showMovieFilter(viewModel, onSelect);
            case 1:
                return TheaterTabMediaListNavHostKt.showTvFilter(viewModel, onSelect);
            case 2:
                return MoviesScreenKt.showMovieOptions(viewModel, onSelect);
            default:
                return MoviesScreenKt.showTvOptions(viewModel, onSelect);
        }
    }
}
