/*
 * A three-argument composable slot for the comment list screen that holds a MutableState, the list
 * UI state and a no-argument callback. The constructor used sets the kind. State first gives kind
 * 0, which draws scaffoldContent from the given PaddingValues. Callback first gives kind 1, which
 * draws sortDropdownMenu inside a ColumnScope.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CommentListSectionFunction implements Function3 {
    // Selects which lambda body runs.
    public final int kind;
    public final MutableState colors;
    public final CommentListUiState state;
    public final Function0 callback;

    public CommentListSectionFunction(MutableState screenState, CommentListUiState commentListUiState, Function0 function0) {
        this.kind = 0;
        this.colors = screenState;
        this.state = commentListUiState;
        this.callback = function0;
    }

    public CommentListSectionFunction(Function0 function0, CommentListUiState commentListUiState, MutableState screenState) {
        this.kind = 1;
        this.callback = function0;
        this.state = commentListUiState;
        this.colors = screenState;
    }

    @Override // functions.ComposableArticleSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The arguments follow the kind 0 constructor's order of state, UI state and
                // callback, with the padding, Composer and int appended.
                return CommentListScreenContentKt.scaffoldContent(this.colors, this.state, this.callback, paddingValues, composer, intValue);
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Kind 1 reverses that order to callback, UI state and state, again matching its
                // own constructor.
                return CommentListScreenContentKt.sortDropdownMenu(this.callback, this.state, this.colors, columnScope, composer2, intValue2);
        }
    }
}
