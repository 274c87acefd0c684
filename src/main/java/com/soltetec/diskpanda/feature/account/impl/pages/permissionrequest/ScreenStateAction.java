/*
 * Bundles thirty parameterless callbacks that each act on a single state holder, so many screens
 * can share one function class. The kind passed at construction fixes which top-level function
 * runs on every invoke. Most kinds come in pairs named for showing and hiding the same element,
 * such as a filter sheet, menu, prompt or sort menu, and the even kind of a pair usually shows it.
 * The timer overlay and the channel renew screen break that pattern.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest;

import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseTimerOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentDetailScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentListContentKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog.ReviewDialogScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;

public final class ScreenStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.i1_2 state;

    /**
     * Kind is stored with no range check. A value matched by no case, including negatives and
     * values above 28, behaves like the default branch.
     */
    public ScreenStateAction(androidx.compose.runtime.i1_2 screenState, int i) {
        this.kind = i;
        this.state = screenState;
    }

    @Override
    public final Object invoke() {
        // Callers hold these integers, so renumbering or inserting a case silently sends existing
        // actions to a different function.
        switch (this.kind) {
            case 0:
                return CameraScanPermissionRequestKt.showPermissionPrompt(this.state);
            case 1:
                return CameraScanPermissionRequestKt.dismissPermissionPrompt(this.state);
            case 2:
                return CameraScanPermissionRequestKt.showSettingsPrompt(this.state);
            case 3:
                return CameraScanPermissionRequestKt.dismissSettingsPrompt(this.state);
            case 4:
                return TransactionsScreenKt.showFilterSheet(this.state);
            case 5:
                return TransactionsScreenKt.closeFilterSheet(this.state);
            case 6:
                return TransactionsDetailScreenKt.showMenu(this.state);
            case 7:
                return TransactionsDetailScreenKt.dismissMenu(this.state);
            case 8:
                return BooksScreenKt.showFilterSheet(this.state);
            case 9:
                return BooksScreenKt.hideFilterSheet(this.state);
            case 10:
                return ManageBookGroupScreenKt.showGroupMenu(this.state);
            case 11:
                return ManageBookGroupScreenKt.dismissGroupMenu(this.state);
            // Kind 12 has no closing partner, so the pairing shifts here: 13 hides and 14 shows
            // the timer sheet.
            case 12:
                return ManageBookGroupScreenKt.showDeleteDialog(this.state);
            case 13:
                return ReadChooseTimerOverlayKt.hideSheet(this.state);
            case 14:
                return ReadChooseTimerOverlayKt.showSheet(this.state);
            // Kinds 15 to 17 form a group of three for the channel renew screen rather than a
            // pair.
            case 15:
                return ChannelRenewScreenKt.clearJoinConfirmFlag(this.state);
            case 16:
                return ChannelRenewScreenKt.toggleBillExpanded(this.state);
            case 17:
                return ChannelRenewScreenKt.showJoinConfirm(this.state);
            case 18:
                return CommentDetailScreenContentKt.showMenu(this.state);
            case 19:
                return CommentDetailScreenContentKt.dismissMenu(this.state);
            case 20:
                return CommentListScreenContentKt.expandSortMenu(this.state);
            case 21:
                return CommentListScreenContentKt.collapseSortMenu(this.state);
            case 22:
                return MediaCommentListContentKt.showSortMenu(this.state);
            case 23:
                return MediaCommentListContentKt.closeSortMenu(this.state);
            case 24:
                return ReviewDialogScreenKt.invokeShowSortMenu(this.state);
            case 25:
                return ReviewDialogScreenKt.invokeDismissSortMenu(this.state);
            case 26:
                return ReviewListScreenKt.openSortMenu(this.state);
            case 27:
                return ReviewListScreenKt.closeSortMenu(this.state);
            // Kind 28 and the default branch form the last pair, setting and resetting the
            // suspend-all flag on the downloading screen.
            case 28:
                return DownloadingScreenKt.setSuspendAllFlagTrue(this.state);
            default:
                return DownloadingScreenKt.resetSuspendAllFlag(this.state);
        }
    }
}
