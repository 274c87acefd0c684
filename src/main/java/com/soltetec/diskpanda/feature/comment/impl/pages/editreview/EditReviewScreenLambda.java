/*
 * Gives many screens across the comment and transfer features a single no-argument function type,
 * where the index picked at construction decides which screen-level function runs and its return
 * value is passed straight back. Indexes are grouped by screen in the order of the switch, and any
 * index outside 0 to 28, negatives included, runs the torrent-content branch. Instances keep no
 * state beyond the final index, so an instance with a given index always runs the same function.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.ComposableSingletons$FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ComposableSingletons$ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ComposableSingletons$ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.ComposableSingletons$SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.ComposableSingletons$SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.ComposableSingletons$CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.ComposableSingletons$FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.ComposableSingletons$FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.ComposableSingletons$TorrentContentScreenKt;

import kotlin.jvm.functions.Function0;

// No-argument lambda shared by several screens; the body is chosen by index.
public final class EditReviewScreenLambda implements Function0 {
    public final int index;

    public EditReviewScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Index 0 is the edit-review screen; 1 to 3 belong to full reply, where 1 and 2 call
            // the singletons holder and 3 calls the screen file itself.
            case 0:
                return ComposableSingletons$EditReviewScreenKt.emptyEditReviewAction();
            case 1:
                return ComposableSingletons$FullReplyScreenKt.noOpZero();
            case 2:
                return ComposableSingletons$FullReplyScreenKt.noOpTwo();
            case 3:
                return FullReplyScreenKt.noOpBack();
            // Indexes 4 to 7 serve review detail, with 7 in the screen file; 8 and 9 serve review
            // list, where 8 calls the Second function and 9 the First, so the numbers do not
            // follow the names.
            case 4:
                return ComposableSingletons$ReviewDetailScreenKt.emptyReviewDetailFirst();
            case 5:
                return ComposableSingletons$ReviewDetailScreenKt.emptyReviewDetailSecond();
            case 6:
                return ComposableSingletons$ReviewDetailScreenKt.emptyReviewDetailThird();
            case 7:
                return ReviewDetailScreenKt.emptyAction();
            case 8:
                return ComposableSingletons$ReviewListScreenKt.ignoreUnitActionSecond();
            case 9:
                return ComposableSingletons$ReviewListScreenKt.ignoreUnitActionFirst();
            // Indexes 10 to 12 serve send review and 13 to 16 single review; 15 calls
            // noOpActionFour and 16 calls noOpActionThree, so match cases by index, not by name
            // order, when editing.
            case 10:
                return ComposableSingletons$SendReviewScreenKt.emptyClickHandler();
            case 11:
                return ComposableSingletons$SendReviewScreenKt.emptySendHandler();
            case 12:
                return SendReviewScreenKt.emptyCallback();
            case 13:
                return ComposableSingletons$SingleReviewScreenKt.noOpActionOne();
            case 14:
                return ComposableSingletons$SingleReviewScreenKt.noOpActionTwo();
            case 15:
                return ComposableSingletons$SingleReviewScreenKt.noOpActionFour();
            case 16:
                return ComposableSingletons$SingleReviewScreenKt.noOpActionThree();
            // Indexes 17 to 22 serve the cloud-task screens: complete at 17 and 18, detail at 19,
            // and downloading at 20 to 22.
            case 17:
                return CloudTaskCompleteScreenKt.noOpAction();
            case 18:
                return CloudTaskCompleteScreenKt.noOpPreviewAction();
            case 19:
                return ComposableSingletons$CloudTaskDetailScreenKt.emptyAction();
            case 20:
                return CloudTaskDownloadingScreenKt.previewEmptyAction();
            case 21:
                return CloudTaskDownloadingScreenKt.previewNoopAction();
            case 22:
                return CloudTaskDownloadingScreenKt.previewNoopClick();
            // Indexes 23 to 28 serve the transfer screen and its send-email page, with 28 calling
            // the send-email screen file rather than its singletons holder.
            case 23:
                return ComposableSingletons$FebTransferScreenKt.emptyFebTransferFirst();
            case 24:
                return ComposableSingletons$FebTransferScreenKt.emptyFebTransferSecond();
            case 25:
                return ComposableSingletons$FebTransferScreenKt.emptyFebTransferThird();
            case 26:
                return ComposableSingletons$FebTransferSendEmailScreenKt.emptyUnitAction();
            case 27:
                return ComposableSingletons$FebTransferSendEmailScreenKt.emptyAction();
            case 28:
                return FebTransferSendEmailScreenKt.noopAction();
            // Renumbering a case reroutes every instance already built with the old index, and a
            // new case at 29 or higher takes that index away from this default branch.
            default:
                return ComposableSingletons$TorrentContentScreenKt.emptyBackAction();
        }
    }
}
