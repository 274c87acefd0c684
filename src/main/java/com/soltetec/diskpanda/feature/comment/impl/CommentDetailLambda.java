/*
 * A three-argument composable slot for the comment detail screen that closes over the screen's
 * MutableState, actions and UI state. The constructor called fixes the kind. The one taking
 * actions first builds the extra-menu content inside a ColumnScope. The one taking the state first
 * builds the scaffold body from PaddingValues. invoke casts the first argument to its kind's scope
 * type and the second to Composer, and unboxes the third into the int passed on.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

public final class CommentDetailLambda implements Function3 {
    // Selects which lambda body runs.
    public final int kind;
    public final MutableState state;
    public final CommentDetailActions actions;
    public final CommentDetailUiState uiState;

    /**
     * Only the parameter order tells the two constructors apart, so swapping arguments at a call
     * site changes which content is drawn.
     */
    public CommentDetailLambda(MutableState screenState, CommentDetailActions commentDetailActions, CommentDetailUiState commentDetailUiState) {
        this.kind = 1;
        this.actions = commentDetailActions;
        this.uiState = commentDetailUiState;
        this.state = screenState;
    }

    public CommentDetailLambda(CommentDetailActions commentDetailActions, CommentDetailUiState commentDetailUiState, MutableState screenState) {
        this.kind = 0;
        this.actions = commentDetailActions;
        this.uiState = commentDetailUiState;
        this.state = screenState;
    }

    @Override // functions.ComposableArticleSlot
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // A null third argument throws NullPointerException on unboxing, and the same
                // holds in the other branch.
                int intValue = ((Integer) obj3).intValue();
                return CommentDetailScreenContentKt.ExtraMenuContent(this.actions, this.uiState, this.state, columnScope, composer, intValue);
            default:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return CommentDetailScreenContentKt.DetailScaffoldContent(this.state, this.actions, this.uiState, paddingValues, composer2, intValue2);
        }
    }
}
