package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.i1_2;

import c1.h2_2;
import c1.z_2;

import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import pr.o_2;

// Several composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentSlotLambda implements o_2 {
    /**
     * Values 1 and 2 use an h2_2 scope, while 0 and any other value use a z_2 scope; passing the
     * wrong scope type fails with ClassCastException.
     */
    public final int caseIndex;
    public final i1_2 state;
    public final int flags;
    public final pr.a_2 callback;

    /**
     * This constructor and the one below differ only in parameter order, so pick the one whose
     * order matches the call site.
     */
    public MediaCommentSlotLambda(i1_2 state, int flags, pr.a_2 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.caseIndex) {
            // Any caseIndex other than 0, 1 or 2 runs the review dialog sort dropdown.
            default: {
                z_2 scope = (z_2)object;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2)object2;
                // Unboxing throws NullPointerException if the third argument is null.
                int intValue = (Integer)object3;
                return ReviewDialogScreenKt.invokeSortDropdownContent(this.callback, this.flags, this.state, scope, composer, intValue);
            }
            case 1: {
                h2_2 scope = (h2_2)object;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2)object2;
                int intValue = (Integer)object3;
                return MediaCommentListContentKt.renderSortScaffoldBody(this.state, this.flags, this.callback, scope, composer, intValue);
            }
            case 2: {
                h2_2 scope = (h2_2)object;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2)object2;
                int intValue = (Integer)object3;
                return ReviewDialogScreenKt.renderSortScaffoldBody(this.state, this.flags, this.callback, scope, composer, intValue);
            }
            // Case 0 falls through past the switch to the media comment sort dropdown below.
            case 0: 
        }
        z_2 scope = (z_2)object;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2)object2;
        int intValue = (Integer)object3;
        return MediaCommentListContentKt.renderSortDropdownMenu(this.callback, this.flags, this.state, scope, composer, intValue);
    }

    /**
     * Same fields as the first constructor, with the callback first.
     */
    public MediaCommentSlotLambda(pr.a_2 callback, int flags, i1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.flags = flags;
        this.state = state;
    }
}
