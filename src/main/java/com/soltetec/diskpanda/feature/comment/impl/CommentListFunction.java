/*
 * A two-argument composable slot bound to a CommentListUiState. Kind 0 draws sortToggleRow and any
 * other kind draws sortIcon, each given the state, the Composer and the unboxed int.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class CommentListFunction implements Function2 {
    // Selects which lambda body runs.
    public final int kind;
    public final CommentListUiState state;

    public CommentListFunction(CommentListUiState commentListUiState, int i) {
        this.kind = i;
        this.state = commentListUiState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Both conversions run before the switch, so a wrong argument type or a null int fails for
        // either kind.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return CommentListScreenContentKt.sortToggleRow(this.state, composer, intValue);
            default:
                return CommentListScreenContentKt.sortIcon(this.state, composer, intValue);
        }
    }
}
