/*
 * Adapts five TvShowsScreenKt functions, each taking a view model and a MediaListFilterParam, to
 * the Function1 interface. The view model and the variant are fixed at construction. Each invoke
 * casts its argument, calls the selected function and returns Unit rather than that function's
 * result.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Filter-param callback; the variant selects which screen lambda receives the view model and param.
public final class TvShowsFilterAdapter implements Function1 {
    public final int variant;
    public final TvShowsViewModel viewModel;
    public TvShowsFilterAdapter(TvShowsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Variants 0 to 3 pick sortSelect, updateFilterParam, applyFilterParam and
        // selectFilterParam in that order. Variant 4 and every value outside 0 to 3 reach
        // submitFilterParam. An argument that is not a MediaListFilterParam throws
        // ClassCastException in whichever branch runs, while null passes the cast.
        switch (variant) {
            case 0:
                TvShowsScreenKt.sortSelect(
                        this.viewModel,
                        (MediaListFilterParam)p0
                );
                return Unit.INSTANCE;
            case 1:
                TvShowsScreenKt.updateFilterParam(
                        this.viewModel,
                        (MediaListFilterParam)p0
                );
                return Unit.INSTANCE;
            case 2:
                TvShowsScreenKt.applyFilterParam(
                        this.viewModel,
                        (MediaListFilterParam)p0
                );
                return Unit.INSTANCE;
            case 3:
                TvShowsScreenKt.selectFilterParam(
                        this.viewModel,
                        (MediaListFilterParam)p0
                );
                return Unit.INSTANCE;
            default:
                TvShowsScreenKt.submitFilterParam(
                        this.viewModel,
                        (MediaListFilterParam)p0
                );
                return Unit.INSTANCE;
        }
    }
}
