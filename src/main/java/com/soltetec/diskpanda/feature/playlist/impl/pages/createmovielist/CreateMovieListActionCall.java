package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import kotlin.jvm.functions.Function0;

public final class CreateMovieListActionCall implements Function0 {

    // Selects which screen action invoke() runs
    public final int kind;

    public final CreateMovieListViewModel viewModel;

    /**
     * kind is expected to be 0 to 5; the view model is passed unchanged to the chosen screen
     * action.
     */
    public CreateMovieListActionCall(CreateMovieListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 to 4 runs removeSelectedClick, so an out-of-range kind still does
        // something rather than failing.
        switch (this.kind) {
            case 0:
                return CreateMovieListScreenKt.onPickerResultsConsumed(this.viewModel);
            case 1:
                return CreateMovieListScreenKt.dismissLoading(this.viewModel);
            case 2:
                return CreateMovieListScreenKt.coverImageUri(this.viewModel);
            case 3:
                return CreateMovieListScreenKt.reverseSortClick(this.viewModel);
            case 4:
                return CreateMovieListScreenKt.selectAllClick(this.viewModel);
            default:
                return CreateMovieListScreenKt.removeSelectedClick(this.viewModel);
        }
    }
}
