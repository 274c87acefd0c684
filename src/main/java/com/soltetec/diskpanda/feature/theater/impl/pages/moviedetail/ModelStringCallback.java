/*
 * A no-argument callback that forwards a captured MovieDetailViewModel and String to one of four
 * MovieDetailScreenKt functions picked by kind, so one class serves every action that needs both
 * values.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail;

import kotlin.jvm.functions.Function0;

public final class ModelStringCallback implements Function0 {
    // Selects which screen lambda this instance runs.
    public final int kind;
    public final MovieDetailViewModel viewModel;
    public final String text;

    public ModelStringCallback(MovieDetailViewModel movieDetailViewModel, String text, int kind) {
        this.kind = kind;
        this.viewModel = movieDetailViewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return MovieDetailScreenKt.modelStringAction(this.viewModel, this.text);
            case 1:
                return MovieDetailScreenKt.searchWithModel(this.viewModel, this.text);
            case 2:
                return MovieDetailScreenKt.onModelSelection(this.viewModel, this.text);
            // Kinds 3 and above, and negative values, all reach modelTextAction.
            default:
                return MovieDetailScreenKt.modelTextAction(this.viewModel, this.text);
        }
    }
}
