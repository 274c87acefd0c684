/*
 * Holds the captured arguments for one of two composable list bodies, as a Function2 that takes a
 * Composer and an Integer. Case 0 renders the media comment review list and case 1 the
 * review-dialog list. Both receive the same paging items, content slot, translate and action
 * ports, UI feedback, text and handlers, but in different orders. The extra handler is a
 * one-argument function in case 0 and a two-argument one in case 1. The constructor that is called
 * fixes the case, so the stored handler type and the cast in invoke agree for objects built
 * through these constructors.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentListLambda implements Function2 {
    /**
     * The constructors set this to 0 or 1 only, and invoke treats any value other than 0 as case
     * 1.
     */
    public final int caseIndex;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final Function2 content;
    public final CommentReviewTranslatePort translatePort;
    public final CommentReviewActionsPort actionsPort;
    public final CommentUiFeedback uiFeedback;
    public final String text;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    /**
     * Declared as Function so it can hold either a Function1 for case 0 or a Function2 for case 1; invoke casts it
     * according to caseIndex.
     */
    public final Function extraHandler;

    /**
     * Builds case 0. The ports and text come before the handlers, in the order that
     * MediaCommentListContentKt.renderReviewList takes them.
     */
    public MediaCommentListLambda(androidx.paging.compose.LazyPagingItems pagingItems, Function2 content, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 extraHandler) {
        this.caseIndex = 0;
        this.pagingItems = pagingItems;
        this.content = content;
        this.translatePort = translatePort;
        this.actionsPort = actionsPort;
        this.uiFeedback = uiFeedback;
        this.text = text;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.extraHandler = extraHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            default: {
                // Case 1: the second constructor stored extraHandler as a Function2. It is passed
                // between the second and third Function1 handlers, as the review-dialog renderer
                // expects.
                Function2 extra = (Function2)this.extraHandler;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ReviewDialogScreenKt.renderReviewList(this.pagingItems, this.content, this.firstHandler, this.secondHandler, extra, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.translatePort, this.actionsPort, this.uiFeedback, this.text, composer, intValue);
            }
            case 0: {
                // Case 0: the extra Function1 is passed last among the handlers, after
                // fifthHandler, and the ports come before the handlers, which is the reverse of
                // case 1.
                Function1 extra = (Function1)this.extraHandler;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MediaCommentListContentKt.renderReviewList(this.pagingItems, this.content, this.translatePort, this.actionsPort, this.uiFeedback, this.text, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, extra, composer, intValue);
            }
        }
    }

    /**
     * Builds case 1. The parameter order mirrors ReviewDialogScreenKt.renderReviewList, with the
     * ports and text last.
     */
    public MediaCommentListLambda(androidx.paging.compose.LazyPagingItems pagingItems, Function2 content, Function1 firstHandler, Function1 secondHandler, Function2 extraHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text) {
        this.caseIndex = 1;
        this.pagingItems = pagingItems;
        this.content = content;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.extraHandler = extraHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.translatePort = translatePort;
        this.actionsPort = actionsPort;
        this.uiFeedback = uiFeedback;
        this.text = text;
    }
}
