/*
 * Adapts two TvShowsScreenKt functions to the Kotlin Function0 interface. The constructor stores a
 * view model, a one-argument callback and a variant. invoke passes the stored pair to showFilter
 * for variant 0 or to runFilterAction otherwise, then returns Unit.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument action; the variant selects which screen lambda runs with the view model and callback.
public final class TvShowsActionAdapter implements Function0 {
    public final int variant;
    public final TvShowsViewModel viewModel;
    public final Function1 function;
    public TvShowsActionAdapter(TvShowsViewModel viewModel, Function1 function, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 takes the default branch, so values such as 1 or -1 all run
        // runFilterAction.
        switch (variant) {
            case 0:
                TvShowsScreenKt.showFilter(
                        this.viewModel,
                        this.function
                );
                return Unit.INSTANCE;
            default:
                TvShowsScreenKt.runFilterAction(
                        this.viewModel,
                        this.function
                );
                return Unit.INSTANCE;
        }
    }

}
