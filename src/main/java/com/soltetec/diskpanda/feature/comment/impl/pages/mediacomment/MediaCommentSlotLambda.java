/*
 * Defers one of four composable slot bodies, each taking a layout scope, a Composer and an
 * Integer. Case 0 and the default case build sort dropdown content in a ColumnScope, while cases 1
 * and 2 build a sort scaffold body in a RowScope. All of them receive the same captured
 * MutableState, int flags and Function0 callback. The caller's caseIndex picks both the renderer
 * and the scope type that the first argument is cast to.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import kotlin.jvm.functions.Function3;

// Several composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentSlotLambda implements Function3 {
    public final int caseIndex;
    public final MutableState state;
    public final int flags;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The two constructors differ only in parameter order, so a caller can pass either the state
     * or the callback first. Both set the same four fields.
     */
    public MediaCommentSlotLambda(MutableState state, int flags, kotlin.jvm.functions.Function0 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The scope cast must match the case. Passing a RowScope to case 0 or the default branch,
        // or a ColumnScope to case 1 or 2, throws ClassCastException.
        switch (this.caseIndex) {
            default: {
                ColumnScope scope = (ColumnScope)object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
                int intValue = (Integer)object3;
                // The dropdown renderers take the callback, flags and state in that order, while
                // the scaffold renderers in cases 1 and 2 take the state, flags and callback.
                return ReviewDialogScreenKt.invokeSortDropdownContent(this.callback, this.flags, this.state, scope, composer, intValue);
            }
            case 1: {
                RowScope scope = (RowScope)object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
                int intValue = (Integer)object3;
                return MediaCommentListContentKt.renderSortScaffoldBody(this.state, this.flags, this.callback, scope, composer, intValue);
            }
            case 2: {
                RowScope scope = (RowScope)object;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
                int intValue = (Integer)object3;
                return ReviewDialogScreenKt.renderSortScaffoldBody(this.state, this.flags, this.callback, scope, composer, intValue);
            }
            // Case 0 has no body and falls through to the media-comment dropdown call after the
            // switch.
            case 0: 
        }
        ColumnScope scope = (ColumnScope)object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object2;
        int intValue = (Integer)object3;
        return MediaCommentListContentKt.renderSortDropdownMenu(this.callback, this.flags, this.state, scope, composer, intValue);
    }

    public MediaCommentSlotLambda(kotlin.jvm.functions.Function0 callback, int flags, MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.flags = flags;
        this.state = state;
    }
}
