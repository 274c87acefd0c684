/*
 * Binds the edit-books view model and its paging items into a no-argument function that runs one
 * of two edit-books paging actions. Mode 0 picks the primary action and every other value the
 * secondary.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function0;

public final class EditBooksPagingActionLambda implements Function0 {
    public final EditBooksViewModel viewModel;
    public final LazyPagingItems pagingItems;
    public final int mode;

    public EditBooksPagingActionLambda(EditBooksViewModel editBooksViewModel, LazyPagingItems pagingItems, int mode) {
        this.mode = mode;
        this.viewModel = editBooksViewModel;
        this.pagingItems = pagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return EditBooksScreenKt.primaryPagingAction(this.viewModel, this.pagingItems);
            // Negative and out-of-range modes also reach the secondary action.
            default:
                return EditBooksScreenKt.secondaryPagingAction(this.viewModel, this.pagingItems);
        }
    }
}
