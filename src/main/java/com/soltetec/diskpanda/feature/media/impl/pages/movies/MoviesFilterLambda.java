/*
 * Applies one of five filter updates to a captured MoviesViewModel when a filter parameter is
 * chosen. The variant picks which MoviesScreenKt apply function receives the view model and the
 * MediaListFilterParam argument; every branch then returns Unit.INSTANCE, because Function1 must
 * return an object and the apply call gives back nothing useful.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoviesFilterLambda implements Function1 {
    public final int variant;
    public final MoviesViewModel viewModel;

    public MoviesFilterLambda(MoviesViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 3 pick the first four apply functions; any other value, including
        // negatives, takes the default branch to the fifth.
        switch (this.variant) {
            case 0:
                MoviesScreenKt.applyFirstFilter(this.viewModel, (MediaListFilterParam) obj);
                return Unit.INSTANCE;
            case 1:
                MoviesScreenKt.applySecondFilter(this.viewModel, (MediaListFilterParam) obj);
                return Unit.INSTANCE;
            case 2:
                MoviesScreenKt.applyThirdFilter(this.viewModel, (MediaListFilterParam) obj);
                return Unit.INSTANCE;
            case 3:
                MoviesScreenKt.applyFourthFilter(this.viewModel, (MediaListFilterParam) obj);
                return Unit.INSTANCE;
            default:
                MoviesScreenKt.applyFifthFilter(this.viewModel, (MediaListFilterParam) obj);
                return Unit.INSTANCE;
        }
    }
}
