/*
 * Defers rendering of a whole comment screen body until Compose calls it with a Composer and an
 * Integer. Case 0 renders the media comment list content from a MediaCommentUiState, and case 1
 * renders the review-dialog content from a FileReviewListUiState. Each constructor fixes its case
 * and stores the state, the paging items, two no-argument actions, five one-argument handlers, an
 * extra handler, the translate and action ports, UI feedback, text, a content slot, a modifier and
 * three int flags. Invoke casts the untyped state and extra handler back for the chosen renderer.
 * The same fields feed both renderers, but content and the extra handler take different positions
 * in each call.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two composable lambda bodies share this class; caseIndex selects the one that runs.
public final class MediaCommentScreenLambda implements Function2 {
    /**
     * A value of 0 selects the media comment renderer. Any other value selects the review-dialog
     * renderer, and only the second constructor sets one, namely 1.
     */
    public final int caseIndex;
    /**
     * Declared as Object because it holds a MediaCommentUiState in case 0 and a
     * FileReviewListUiState in case 1; invoke casts it according to caseIndex.
     */
    public final Object uiState;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function2 content;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final CommentReviewTranslatePort translatePort;
    public final CommentReviewActionsPort actionsPort;
    public final CommentUiFeedback uiFeedback;
    public final String text;
    /**
     * Holds a Function1 in case 0 and a Function2 in case 1, kept under the common Function type
     * and cast in invoke.
     */
    public final Function extraHandler;
    public final Modifier modifier;
    /**
     * The three flag ints are forwarded unchanged, in the same order, to both renderers, just
     * ahead of the Composer and the Integer argument.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * Builds case 0. The extra handler arrives as a Function1 between the handlers and the ports,
     * and content comes late, just before the modifier.
     */
    public MediaCommentScreenLambda(MediaCommentUiState uiState, androidx.paging.compose.LazyPagingItems pagingItems, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 extraHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, Function2 content, Modifier modifier, int firstFlags, int secondFlags, int thirdFlags) {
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
     * Builds case 1. Content sits among the handlers after the second one, and the extra handler,
     * a Function2, comes after text, matching the review-dialog renderer's order.
     */
    public MediaCommentScreenLambda(FileReviewListUiState uiState, androidx.paging.compose.LazyPagingItems pagingItems, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, Function1 firstHandler, Function1 secondHandler, Function2 content, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, String text, Function2 extraHandler, Modifier modifier, int firstFlags, int secondFlags, int thirdFlags) {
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
                // Case 0: both casts hold for objects built by the first constructor, which typed
                // these fields as MediaCommentUiState and Function1.
                MediaCommentUiState mediaCommentUiState = (MediaCommentUiState)this.uiState;
                Function1 extra = (Function1)this.extraHandler;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return MediaCommentListContentKt.renderMediaCommentListContent(mediaCommentUiState, this.pagingItems, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, extra, this.translatePort, this.actionsPort, this.uiFeedback, this.text, this.content, this.modifier, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
            }
            default: {
                // Reached for case 1: the casts to FileReviewListUiState and Function2 match what
                // the second constructor stored.
                FileReviewListUiState fileReviewListUiState = (FileReviewListUiState)this.uiState;
                Function2 extra = (Function2)this.extraHandler;
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ReviewDialogScreenKt.renderReviewDialogContent(fileReviewListUiState, this.pagingItems, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.content, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.translatePort, this.actionsPort, this.uiFeedback, this.text, extra, this.modifier, this.firstFlags, this.secondFlags, this.thirdFlags, composer, intValue);
            }
        }
    }
}
