package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.o_2;
import androidx.compose.ui.r_2;

import br.e_2;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import pr.k_2;
import pr.n_2;

// Two composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentScreenLambda implements n_2 {
    public final int caseIndex;
    /**
     * Holds a MediaCommentUiState for case 0 and a FileReviewListUiState for case 1; invoke casts
     * it by caseIndex.
     */
    public final Object uiState;
    public final androidx.paging.compose.c_2 pagingItems;
    public final pr.a_2 firstAction;
    public final pr.a_2 secondAction;
    public final k_2 firstHandler;
    public final k_2 secondHandler;
    public final n_2 content;
    public final k_2 thirdHandler;
    public final k_2 fourthHandler;
    public final k_2 fifthHandler;
    public final CommentReviewTranslatePort translatePort;
    public final CommentReviewActionsPort actionsPort;
    public final CommentUiFeedback uiFeedback;
    public final String text;
    /**
     * Holds a k_2 for case 0 and an n_2 for case 1, mirroring the two constructors.
     */
    public final e_2 extraHandler;
    public final r_2 modifier;
    /**
     * The three flag ints are passed through unchanged and in the same order to both render
     * functions.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * Fixes caseIndex at 0 for the media comment screen; its parameter order differs from the
     * review dialog constructor below, with content and extraHandler in other positions.
     */
    public MediaCommentScreenLambda(MediaCommentUiState uiState, androidx.paging.compose.c_2 pagingItems, pr.a_2 firstAction, pr.a_2 secondAction, k_2 firstHandler, k_2 secondHandler, k_2 thirdHandler, k_2 fourthHandler, k_2 fifthHandler, k_2 extraHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, n_2 content, r_2 modifier, int firstFlags, int secondFlags, int thirdFlags) {
        this.caseIndex = 0;
        this.uiState = uiState;
        this.pagingItems = pagingItems;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.extraHandler = extraHandler;
        this.translatePort = translatePort;
        this.actionsPort = actionsPort;
        this.uiFeedback = uiFeedback;
        this.text = text;
        this.content = content;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    /**
     * Fixes caseIndex at 1; here content comes after the second handler and extraHandler after
     * text.
     */
    public MediaCommentScreenLambda(FileReviewListUiState uiState, androidx.paging.compose.c_2 pagingItems, pr.a_2 firstAction, pr.a_2 secondAction, k_2 firstHandler, k_2 secondHandler, n_2 content, k_2 thirdHandler, k_2 fourthHandler, k_2 fifthHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, n_2 extraHandler, r_2 modifier, int firstFlags, int secondFlags, int thirdFlags) {
        this.caseIndex = 1;
        this.uiState = uiState;
        this.pagingItems = pagingItems;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.content = content;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.translatePort = translatePort;
        this.actionsPort = actionsPort;
        this.uiFeedback = uiFeedback;
        this.text = text;
        this.extraHandler = extraHandler;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseIndex) {
            case 0: {
                MediaCommentUiState mediaCommentUiState = (MediaCommentUiState)this.uiState;
                k_2 extra = (k_2)this.extraHandler;
                o_2 composer = (o_2)object;
                int intValue = (Integer)object2;
                // Argument order must follow renderMediaCommentListContent exactly, because the
                // handlers share the type k_2 and swapping them would still compile.
                return MediaCommentListContentKt.renderMediaCommentListContent(mediaCommentUiState, this.pagingItems, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, extra, this.translatePort, this.actionsPort, this.uiFeedback, this.text, this.content, this.modifier, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
            }
            // Any caseIndex other than 0 renders the review dialog content.
            default: {
                FileReviewListUiState fileReviewListUiState = (FileReviewListUiState)this.uiState;
                n_2 extra = (n_2)this.extraHandler;
                o_2 composer = (o_2)object;
                int intValue = (Integer)object2;
                // Here content sits between the second and third handlers, and extra comes after
                // text, unlike case 0.
                return ReviewDialogScreenKt.renderReviewDialogContent(fileReviewListUiState, this.pagingItems, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.content, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.translatePort, this.actionsPort, this.uiFeedback, this.text, extra, this.modifier, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
            }
        }
    }
}
