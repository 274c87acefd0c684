/*
 * Serves as a three-argument composable body that receives a layout scope, a Composer and a flags
 * integer. It backs two edit-books composables that share the captured view model, paging items,
 * callback and two State values. Mode 1 draws the screen content inside a column scope, and mode 0
 * draws a single lazy-grid item. The type the scope argument must have depends on which
 * constructor built the object, and a mismatch throws ClassCastException on invoke.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EditBooksPagingLambda implements Function3 {
    public final EditBooksViewModel viewModel;
    public final LazyPagingItems pagingItems;
    public final Function1 callback;
    public final State firstState;
    public final State secondState;
    public final int mode;

    /**
     * Builds the screen-content variant (mode 1); the scope passed to invoke must then be a
     * ColumnScope.
     */
    public EditBooksPagingLambda(LazyPagingItems pagingItems, EditBooksViewModel editBooksViewModel, State firstState, State secondState, Function1 callback) {
        this.mode = 1;
        this.pagingItems = pagingItems;
        this.viewModel = editBooksViewModel;
        this.firstState = firstState;
        this.secondState = secondState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        switch (this.mode) {
            case 1:
                ColumnScope contentScope = (ColumnScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                // firstState and secondState have the same type, so swapping them in either call
                // would still compile; keep each target's own argument order.
                return EditBooksScreenKt.screenContent(this.pagingItems, this.viewModel, this.firstState, this.secondState, this.callback, contentScope, composer, intValue);
            default:
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) scopeObject;
                Composer gridComposer = (Composer) composerObject;
                int gridIntValue = ((Number) flagsObject).intValue();
                return EditBooksScreenKt.gridItemContent(this.viewModel, this.pagingItems, this.callback, this.firstState, this.secondState, lazyGridItemScope, gridComposer, gridIntValue);
        }
    }

    /**
     * Builds the grid-item variant (mode 0); invoke then expects a LazyGridItemScope as its scope
     * argument.
     */
    public EditBooksPagingLambda(EditBooksViewModel editBooksViewModel, LazyPagingItems pagingItems, Function1 callback, State firstState, State secondState) {
        this.mode = 0;
        this.viewModel = editBooksViewModel;
        this.pagingItems = pagingItems;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
    }
}
