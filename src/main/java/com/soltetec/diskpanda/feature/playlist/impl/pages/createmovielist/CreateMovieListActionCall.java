/*
 * Wraps one of six create-movie-list screen actions as a no-argument Kotlin function, so the
 * action can be passed around and run later. The constructor fixes the view model and the action
 * kind. invoke() then forwards that view model to the matching CreateMovieListScreenKt function.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import kotlin.jvm.functions.Function0;

public final class CreateMovieListActionCall implements Function0 {

    // Selects which screen action invoke() runs
    public final int kind;

    public final CreateMovieListViewModel viewModel;

    public CreateMovieListActionCall(CreateMovieListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 3 and 4 return Unit after their call, while kind 2 returns whatever
        // coverImageUri yields. Kind 5, and any other number including negatives or values above
        // 5, falls through to removeSelectedClick.
        switch (this.kind) {
            case 0:
                CreateMovieListScreenKt.onPickerResultsConsumed(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 1:
                CreateMovieListScreenKt.dismissLoading(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 2:
                return CreateMovieListScreenKt.coverImageUri(this.viewModel);
            case 3:
                CreateMovieListScreenKt.reverseSortClick(this.viewModel);
                return kotlin.Unit.INSTANCE;
            case 4:
                CreateMovieListScreenKt.selectAllClick(this.viewModel);
                return kotlin.Unit.INSTANCE;
            default:
                CreateMovieListScreenKt.removeSelectedClick(this.viewModel);
                return kotlin.Unit.INSTANCE;
        }
    }
}
