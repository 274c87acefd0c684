/*
 * Wraps a view model and an integer selector into a no-argument function; each call hands the view
 * model to one of three edit-books screen actions, picked by mode, and returns that action's
 * result.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import kotlin.jvm.functions.Function0;

public final class EditBooksActionLambda implements Function0 {
    public final int mode;
    public final EditBooksViewModel viewModel;

    public EditBooksActionLambda(EditBooksViewModel editBooksViewModel, int mode) {
        this.mode = mode;
        this.viewModel = editBooksViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return EditBooksScreenKt.primaryViewModelAction(this.viewModel);
            case 1:
                return EditBooksScreenKt.secondaryViewModelAction(this.viewModel);
            // Any mode other than 0 or 1, negatives included, reaches the tertiary action.
            default:
                return EditBooksScreenKt.tertiaryViewModelAction(this.viewModel);
        }
    }
}
