package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.o_2;

import br.e_2;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import pr.k_2;
import pr.n_2;

// Two composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentListLambda implements n_2 {
    public final int caseIndex;
    /**
     * Shared across both cases; only extraHandler changes type between them.
     */
    public final androidx.paging.compose.c_2 pagingItems;
    public final n_2 content;
    public final CommentReviewTranslatePort translatePort;
    public final CommentReviewActionsPort actionsPort;
    public final CommentUiFeedback uiFeedback;
    public final String text;
    public final k_2 firstHandler;
    public final k_2 secondHandler;
    public final k_2 thirdHandler;
    public final k_2 fourthHandler;
    public final k_2 fifthHandler;
    /**
     * Declared as e_2 so it can hold either a k_2 for case 0 or an n_2 for case 1; invoke casts it
     * according to caseIndex.
     */
    public final e_2 extraHandler;

    /**
     * Fixes caseIndex at 0, the media comment list, where extraHandler is a k_2.
     */
    public MediaCommentListLambda(androidx.paging.compose.c_2 pagingItems, n_2 content, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, k_2 firstHandler, k_2 secondHandler, k_2 thirdHandler, k_2 fourthHandler, k_2 fifthHandler, k_2 extraHandler) {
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
            // Any caseIndex other than 0 renders the review dialog list, which takes handlers in a
            // different order from case 0.
            default: {
                n_2 extra = (n_2)this.extraHandler;
                o_2 composer = (o_2)object;
                int intValue = (Integer)object2;
                // extra is passed in fifth position among the handlers, whereas the media comment
                // list takes it last.
                return ReviewDialogScreenKt.renderReviewList(this.pagingItems, this.content, this.firstHandler, this.secondHandler, extra, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.translatePort, this.actionsPort, this.uiFeedback, this.text, composer, intValue);
            }
            case 0: {
                // Throws ClassCastException if this instance was built with an n_2 extra handler.
                k_2 extra = (k_2)this.extraHandler;
                o_2 composer = (o_2)object;
                int intValue = (Integer)object2;
                return MediaCommentListContentKt.renderReviewList(this.pagingItems, this.content, this.translatePort, this.actionsPort, this.uiFeedback, this.text, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, extra, composer, intValue);
            }
        }
    }

    /**
     * Fixes caseIndex at 1 and takes extraHandler as an n_2, which the default branch expects.
     */
    public MediaCommentListLambda(androidx.paging.compose.c_2 pagingItems, n_2 content, k_2 firstHandler, k_2 secondHandler, n_2 extraHandler, k_2 thirdHandler, k_2 fourthHandler, k_2 fifthHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text) {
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
