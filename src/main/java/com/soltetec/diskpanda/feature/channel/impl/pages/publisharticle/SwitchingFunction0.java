/*
 * Implements a Kotlin no-argument function whose body is picked by the id given at construction,
 * so one class can stand in for many parameterless callbacks across the channel, comment and
 * edit-review screens. invoke keeps no state besides id and returns whatever the chosen static
 * method returns. Ids 0 to 28 each map to one named method, and any other id, including negative
 * ones, falls to the default case.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.ComposableSingletons$RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.ComposableSingletons$SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailActions;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.ComposableSingletons$CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.ComposableSingletons$CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewEditorContentKt;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailController;
import com.soltetec.diskpanda.feature.comment.impl.detail.CommentDetailSession;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserPendingHandlers;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserRouter;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.ComposableSingletons$EditReviewScreenKt;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several no-argument lambda bodies, chosen by id.
public final class SwitchingFunction0 implements Function0 {
    /**
     * Fixed at construction; choosing a callback means choosing its id, so inserting or reordering
     * cases changes what existing ids call.
     */
    public final int id;

    public SwitchingFunction0(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // For example, new SwitchingFunction0(4) returns PublishArticleScreenKt.emptyAction() on
        // every invoke, while an id of 29 or -1 takes the default branch.
        switch (this.id) {
            // Ids 0 to 3 go to the preview callbacks of the publish-article screen singletons.
            case 0:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewBack();
            case 1:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewPublish();
            case 2:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewSave();
            case 3:
                return ComposableSingletons$PublishArticleScreenKt.onPreviewClose();
            case 4:
                return PublishArticleScreenKt.emptyAction();
            // Ids 5 to 12 cover the ranking, search-dialog and sub-cover screens.
            case 5:
                return ComposableSingletons$RankingArticleScreenKt.onPreviewBack();
            case 6:
                return SearchArticleDialogScreenKt.onPreviewDismiss();
            case 7:
                return SearchArticleDialogScreenKt.onPreviewConfirm();
            case 8:
                return ComposableSingletons$SubCoverScreenKt.onPreviewBack();
            case 9:
                return ComposableSingletons$SubCoverScreenKt.onPreviewSave();
            case 10:
                return ComposableSingletons$SubCoverScreenKt.onPreviewUpload();
            case 11:
                return ComposableSingletons$SubCoverScreenKt.onPreviewCancel();
            case 12:
                return SubCoverScreenKt.noAction();
            // Ids 13 to 28 route to the comment feature's detail, list, editor, reply input,
            // controller, session and at-user callbacks.
            case 13:
                return CommentDetailActions.emptyManageAction();
            case 14:
                return CommentDetailActions.getEmptyCallback();
            case 15:
                return CommentDetailScreenContentKt.emptyClick();
            case 16:
                return CommentDetailScreenContentKt.getUnitResult();
            case 17:
                return ComposableSingletons$CommentDetailScreenContentKt.onPreviewBack();
            case 18:
                return ComposableSingletons$CommentDetailScreenContentKt.onPreviewSend();
            case 19:
                return ComposableSingletons$CommentListScreenContentKt.onPreviewBack();
            case 20:
                return ComposableSingletons$CommentListScreenContentKt.onPreviewRefresh();
            case 21:
                return ReviewEditorContentKt.emptySubmit();
            case 22:
                return CommentReplyInputKt.emptySend();
            case 23:
                return CommentReplyInputKt.emptyDismiss();
            case 24:
                return CommentDetailController.noOpCallback();
            case 25:
                return CommentDetailSession.noOpCallback();
            case 26:
                return AtUserPendingHandlers.Handlers.getDefaultDismiss();
            case 27:
                return AtUserRouter.getNoopNavAction();
            case 28:
                return AtUserRouter.getNoopShowAction();
            // The default branch is also the edit-review back callback, so an id outside 0 to 28
            // never fails here and runs this body instead.
            default:
                return ComposableSingletons$EditReviewScreenKt.onPreviewBack();
        }
    }
}
