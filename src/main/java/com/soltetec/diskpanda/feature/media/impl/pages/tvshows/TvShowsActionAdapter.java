package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import pr.a_2;
import pr.k_2;

// No-argument action; the variant selects which screen lambda runs with the view model and callback.
public final class TvShowsActionAdapter implements a_2 {
    /**
     * Chooses the screen lambda once at construction.
     */
    public final int variant;
    public final TvShowsViewModel viewModel;
    /**
     * Passed through unchanged to the chosen lambda.
     */
    public final k_2 function;
    public TvShowsActionAdapter(TvShowsViewModel viewModel, k_2 function, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 maps to showFilter; every other value, negatives included, runs
        // runFilterAction.
        switch (variant) {
            case 0:
                return TvShowsScreenKt.showFilter$lambda$0(
                        this.viewModel,
                        this.function
                );
            default:
                return TvShowsScreenKt.runFilterAction(
                        this.viewModel,
                        this.function
                );
        }
    }

}
