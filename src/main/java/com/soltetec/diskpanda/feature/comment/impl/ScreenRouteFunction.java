/*
 * A two-argument composable slot that recomposes one of thirty composable functions across the
 * comment, transfer and file features, chosen by kind. Each target gets the stored int, the
 * Composer received and the unboxed int. Kinds 0 to 12 target comment pages, 13 to 24 transfer
 * pages and 25 to 28 file pages. Every other value targets the file list item.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItemKt;

import kotlin.jvm.functions.Function2;

public final class ScreenRouteFunction implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever target the kind selects; this class
     * never reads or checks it otherwise.
     */
    public final int screenId;

    /**
     * The constructor takes the stored int first and the kind second, the reverse of the field
     * order. For example, new ScreenRouteFunction(5, 22) sets screenId to 5 and kind to 22, so
     * invoke calls TransferScreenKt.recomposeScreen(5, composer, intValue).
     */
    public ScreenRouteFunction(int i, int i2) {
        this.kind = i2;
        this.screenId = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The Composer cast and the unboxing happen once, before any target is chosen. A null
        // second argument therefore throws NullPointerException for every kind.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            // Kind 0 is the only target in this package; every other target lives in a pages
            // package.
            case 0:
                return CommentListScreenContentKt.recomposeScreen(this.screenId, composer, intValue);
            case 1:
                return AtUserScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 2:
                return EditReviewScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 3:
                return FullReplyScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 4:
                // Kinds 4 and 5 both target MediaCommentListContentKt, one for its content and one
                // for its section. Kinds 7 to 9 likewise split ReviewDialogScreenKt into dialog,
                // content and section.
                return MediaCommentListContentKt.recomposeContent(this.screenId, composer, intValue);
            case 5:
                return MediaCommentListContentKt.recomposeSection(this.screenId, composer, intValue);
            case 6:
                return ReviewDetailScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 7:
                return ReviewDialogScreenKt.recomposeDialog(this.screenId, composer, intValue);
            case 8:
                return ReviewDialogScreenKt.recomposeContent(this.screenId, composer, intValue);
            case 9:
                return ReviewDialogScreenKt.recomposeSection(this.screenId, composer, intValue);
            case 10:
                return ReviewListScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 11:
                return SendReviewScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 12:
                return SingleReviewScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 13:
                return CloudTaskCompleteScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 14:
                return CloudTaskDetailScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 15:
                return CloudTaskDownloadingScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 16:
                return FebTransferScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 17:
                return FebTransferFilesScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 18:
                return FebTransferSendEmailScreenKt.recomposeScreen(this.screenId, composer, intValue);
            // Kinds 18 and 19 share FebTransferSendEmailScreenKt, and kinds 23 and 24 share
            // UploadingTabScreenKt, as a screen-and-content pair in each case.
            case 19:
                return FebTransferSendEmailScreenKt.recomposeContent(this.screenId, composer, intValue);
            case 20:
                return TorrentContentScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 21:
                return TransferDetailScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 22:
                return TransferScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 23:
                return UploadingTabScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 24:
                return UploadingTabScreenKt.recomposeContent(this.screenId, composer, intValue);
            // Kinds 25 to 28 are the file feature pages, from cloud download to edit input, each
            // called with the same three arguments.
            case 25:
                return AddCloudDownloadScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 26:
                return AddFileDialogScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 27:
                return CreateMarkScreenKt.recomposeScreen(this.screenId, composer, intValue);
            case 28:
                return EditInputScreenKt.recomposeScreen(this.screenId, composer, intValue);
            // Every kind outside 0 to 28, including negatives, falls to the file list item. A new
            // screen needs its own case before this default, or it is drawn as that item instead.
            default:
                return FileListItemKt.recomposeItem(this.screenId, composer, intValue);
        }
    }
}
