/*
 * A no-argument click action for the comment detail screen. Kind 0 calls onSortToggleClick and any
 * other kind calls onExtraMenuItemClick, each with the stored actions and MutableState.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class CommentDetailThunk implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final CommentDetailActions actions;
    public final MutableState state;

    public CommentDetailThunk(CommentDetailActions commentDetailActions, MutableState screenState, int i) {
        this.kind = i;
        this.actions = commentDetailActions;
        this.state = screenState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CommentDetailScreenContentKt.onSortToggleClick(this.actions, this.state);
                // Whatever the called function yields, invoke always returns kotlin.Unit, so
                // callers get no result from either branch.
                return kotlin.Unit.INSTANCE;
            default:
                CommentDetailScreenContentKt.onExtraMenuItemClick(this.actions, this.state);
                return kotlin.Unit.INSTANCE;
        }
    }
}
