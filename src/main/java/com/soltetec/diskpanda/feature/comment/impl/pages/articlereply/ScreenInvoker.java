/*
 * Defers a call to one of thirty static functions until invoke() runs, carrying two values
 * captured at construction. The constructor fixes branch, arg0 and arg1. invoke() then switches on
 * branch, casts both values to the types the chosen target expects, and returns whatever that
 * target returns. Nothing changes after construction, so one instance repeats the same call with
 * the same objects on each invoke. Because one class serves every target, the casts in each case
 * are the only link between a branch and the types its values must have.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.atuser.AtUserScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.editreview.EditReviewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.fullreply.FullReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort;
import com.soltetec.diskpanda.feature.file.api.model.FileSelectQuery;
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey;
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlers;
import com.soltetec.diskpanda.feature.file.impl.navigation.EditInputEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.HomeDirectoryManagerEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppViewModel;
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectRepository;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenInvoker implements Function0 {
    // Selects which lambda body runs with the two captured values.
    public final int branch;
    /**
     * First captured value. Its required type depends on the branch: usually a Function1 callback
     * or a view model, but a Navigator in 6, a FileMoreActionClickHandlers in 15, an
     * EditInputNavKey in 16, a platform port in 18 and 19, and a FileSelectQuery in 27.
     */
    public final Object arg0;
    /**
     * Second captured value. It is a Function0 in the view-model branches 2, 3, 5, 7, 9 and 26,
     * and a Context in 18, 19 and 28.
     */
    public final Object arg1;

    /**
     * Branch is the middle parameter, so a call reads new ScreenInvoker(first, n, second).
     * Swapping the two values or passing the wrong branch is not caught here; it only fails with
     * ClassCastException when invoke() casts. A null value passes the casts and reaches the target
     * as null.
     */
    public ScreenInvoker(Object arg0, int branch, Object arg1) {

        this.branch = branch;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * The target's result is passed back untouched, typed only as Object, so callers must know
     * which branch they built to use it.
     */
    @Override
    public final Object invoke() {
        switch (branch) {
            // Branches 0 and 4 pair a Function1 with a navigation key. For example, new
            // ScreenInvoker(f, 0, key).invoke() calls articleReplyKeyLambda(f, key) and returns
            // its result.
            case 0: {
                return ArticleReplyEntryProviderKt.articleReplyKeyLambda((Function1) this.arg0, (ArticleReplyNavKey) this.arg1);
            }
            case 1: {
                return AtUserScreenKt.memberItemLambda((Function1) this.arg0, (AtUserMemberItem) this.arg1);
            }
            case 2: {
                // Branches 2, 3, 5, 7, 9 and 26 share one shape: a view model first and a
                // Function0 second, each going to its own screen function.
                return EditReviewScreenKt.editReviewLambda((EditReviewViewModel) this.arg0, (Function0) this.arg1);
            }
            case 3: {
                return FullReplyScreenKt.fullReplyLambda((FullReplyViewModel) this.arg0, (Function0) this.arg1);
            }
            case 4: {
                return ReplyDetailEntryProviderKt.replyDetailKeyLambda((Function1) this.arg0, (ReplyDetailNavKey) this.arg1);
            }
            case 5: {
                return ReviewDetailScreenKt.reviewDetailLambda((ReviewDetailViewModel) this.arg0, (Function0) this.arg1);
            }
            case 6: {
                // Here the Navigator comes first and the key second, the reverse of branch 16.
                return ReviewListEntryProviderKt.reviewListKeyLambda((Navigator) this.arg0, (ReviewListNavKey) this.arg1);
            }
            case 7: {
                return SendReviewScreenKt.sendReviewLambda((SendReviewViewModel) this.arg0, (Function0) this.arg1);
            }
            case 8: {
                // arg1 must be a Result.Success specifically, so any other Result subtype fails
                // the cast.
                return SingleReviewScreenKt.successResultLambda((Function1) this.arg0, (Result.Success) this.arg1);
            }
            case 9: {
                return SingleReviewScreenKt.singleReviewLambda((SingleReviewViewModel) this.arg0, (Function0) this.arg1);
            }
            case 10: {
                // Branches 10, 11, 13 and 14 pair a Function1 with an item, option or tab value.
                return DownloadingScreenKt.downloadingItemLambda((Function1) this.arg0, (DownloadingItemState) this.arg1);
            }
            case 11: {
                return FebTransferSendEmailScreenKt.expiredOptionLambda((Function1) this.arg0, (FebTransferSendEmailExpiredOption) this.arg1);
            }
            case 12: {
                // Unlike its neighbours, this branch puts the view model second, after the
                // Function1.
                return TorrentContentScreenKt.torrentContentLambda((Function1) this.arg0, (TorrentContentViewModel) this.arg1);
            }
            case 13: {
                return TransferScreenKt.transferTabLambda((Function1) this.arg0, (TransferTab) this.arg1);
            }
            case 14: {
                return UploadingTabScreenKt.uploadingItemLambda((Function1) this.arg0, (UploadingItemState) this.arg1);
            }
            case 15: {
                // The target is a static method, so the handlers object is passed in explicitly as
                // the first argument.
                return FileMoreActionClickHandlers.previewModelLambda((FileMoreActionClickHandlers) this.arg0, (FilePreviewModel) this.arg1);
            }
            case 16: {
                // Here the key comes first and the Navigator second, the reverse of branch 6.
                return EditInputEntryProviderKt.editInputKeyLambda((EditInputNavKey) this.arg0, (Navigator) this.arg1);
            }
            case 17: {
                return HomeDirectoryManagerEntryProviderKt.homeDirectoryManagerLambda((Function1) this.arg0, (HomeDirectoryManagerViewModel) this.arg1);
            }
            case 18: {
                // Branches 18 and 19 both pair a platform port with a Context and differ only in
                // which port type arg0 must be.
                return MainTabFileActionStackNavEntriesAssemblyKt.navEntriesPortLambda((MainTabFileActionStackNavEntriesPlatformPort) this.arg0, (Context) this.arg1);
            }
            case 19: {
                return MainTabFileActionStackNavEntriesAssemblyKt.navigationPortLambda((MainTabFileActionStackNavigationPlatformPort) this.arg0, (Context) this.arg1);
            }
            case 20: {
                // The cast to the raw MutableState does not check the state's value type, so a
                // mismatch would only surface inside the target. Branch 22 has the same shape.
                return ChooseDownloadPathScreenKt.chooseDownloadPathLambda((ChooseDownloadPathViewModel) this.arg0, (MutableState) this.arg1);
            }
            case 21: {
                return ChooseDownloadQualityScreenKt.qualityUrlLambda((Function1) this.arg0, (DownloadQualityUrlDto) this.arg1);
            }
            case 22: {
                return FileHistoryActionScreenKt.fileHistoryActionLambda((FileHistoryActionViewModel) this.arg0, (MutableState) this.arg1);
            }
            case 23: {
                return FileMoreActionScreenKt.moreActionLambda((Function1) this.arg0, (FileMoreActionDto) this.arg1);
            }
            case 24: {
                // LazyPagingItems is cast raw as well, so its item type is not checked here.
                return FileSelectScreenKt.fileSelectLambda((FileSelectViewModel) this.arg0, (LazyPagingItems) this.arg1);
            }
            case 25: {
                // arg1 must be the Downloading subtype of OpenWithAppUiState; any other state
                // fails the cast.
                return OpenWithAppScreenKt.downloadingStateLambda((Function1) this.arg0, (OpenWithAppUiState.Downloading) this.arg1);
            }
            case 26: {
                return OpenWithAppScreenKt.openWithAppLambda((OpenWithAppViewModel) this.arg0, (Function0) this.arg1);
            }
            case 27: {
                // The query comes first and the repository second, and the repository is handed to
                // a static method as an argument.
                return FileSelectRepository.selectQueryLambda((FileSelectQuery) this.arg0, (FileSelectRepository) this.arg1);
            }
            case 28: {
                // Like branches 18 and 19, this branch pairs its first value with a Context, here
                // a preview view model.
                return ApkNativePreviewKt.apkPreviewLambda((ApkNativePreviewViewModel) this.arg0, (Context) this.arg1);
            }
            // Also reached by any branch outside 0 to 28, which then casts arg0 to Function1 and
            // arg1 to MutableIntState.
            default: {
                return TranscodeStatusSectionKt.transcodeStatusLambda((Function1) this.arg0, (MutableIntState) this.arg1);
            }
        }
    }
}
