/*
 * A deferred review action that captures what one comment action needs: a Context, the review
 * item, the UI feedback, the actions port, a string and two one-argument callbacks. When invoked,
 * it runs performReviewAction for kind 0 or performAlternateReviewAction for every other kind, and
 * returns that call's result. Both calls get the same seven values in the same order. All fields
 * are final, so invoking twice repeats the action with the same references.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import android.content.Context;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentFeedbackThunk implements Function0 {
    // Selects which lambda body runs.
    public final int kind;
    public final Context context;
    public final CommentReviewItem item;
    public final CommentUiFeedback feedback;
    public final CommentReviewActionsPort port;
    public final String text;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;

    public CommentFeedbackThunk(Context context, CommentReviewItem commentReviewItem, CommentUiFeedback commentUiFeedback, CommentReviewActionsPort commentReviewActionsPort, String str, Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.context = context;
        this.item = commentReviewItem;
        this.feedback = commentUiFeedback;
        this.port = commentReviewActionsPort;
        this.text = str;
        this.primaryAction = function1;
        this.secondaryAction = function12;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The fields are read into locals once, so both branches share one argument list. The
        // constructor's parameter order, with the context first and the two callbacks last, is the
        // order both calls expect.
        int i = this.kind;
        Function1 primaryAction = this.primaryAction;
        Function1 secondaryAction = this.secondaryAction;
        Context context = this.context;
        CommentReviewItem commentReviewItem = this.item;
        CommentUiFeedback commentUiFeedback = this.feedback;
        CommentReviewActionsPort commentReviewActionsPort = this.port;
        String str = this.text;
        switch (i) {
            case 0:
                return CommentItemsKt.performReviewAction(context, commentReviewItem, commentUiFeedback, commentReviewActionsPort, str, primaryAction, secondaryAction);
            default:
                return CommentItemsKt.performAlternateReviewAction(context, commentReviewItem, commentUiFeedback, commentReviewActionsPort, str, primaryAction, secondaryAction);
        }
    }
}
