/*
 * Packs up to three captured values and an int selector into one single-argument Kotlin function,
 * so many screens share this class for their click, event and list-building callbacks. Each invoke
 * casts the stored fields and the call argument to the types its selector case needs, forwards
 * them to one static handler and returns that handler's result unchanged. The fields are typed
 * Object, so a value of the wrong type is only caught, as a ClassCastException, when invoke runs
 * that case. Fields are not passed in the same order in every case, so each stored slot must match
 * its target case.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.core.data.read.repository.ReadPreferencesRepository;
import com.soltetec.diskpanda.core.model.UploadWaitingFile;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey;
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews.ArticleReviewsViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelState;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesEvent;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionEvent;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerThemePort;
import com.soltetec.diskpanda.feature.comment.api.navigation.AtUserNavKey;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.comment.impl.navigation.AtUserEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDownloadingHostKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferRootNavBindings;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.EditInputNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileMoreActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.file.impl.navigation.DownloadRuleHintEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.EditInputEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileHistoryActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileMoreActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileNoticeEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackUploadPickerBindings;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityEvent;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesNavigationCallbacks;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel;

import java.util.List;
import java.util.TreeSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function9;

public final class ReadOverlayMultiAdapter implements Function1 {
    /**
     * Fixed per instance and read on every invoke. Cases 0 to 28 have their own branches, and no
     * range check is done.
     */
    public final int selector;
    /**
     * first, second and third hold whatever the chosen case casts them to. The names mark
     * constructor slots, not fixed roles, because several cases pass third before second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, second, selector, third, so the selector sits third here but last
     * in the other two constructors.
     */
    public ReadOverlayMultiAdapter(Object first, Object second, int selector, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // first is a List, second a ReadPreferencesRepository and third a Function1; the
            // argument is the LazyListScope being filled.
            case 0:
                return ReadChooseVoiceOverlayKt.voiceList((List) this.first, (ReadPreferencesRepository) this.second, (Function1) this.third, (LazyListScope) obj);

            // first is the ArticleReviewsViewModel, second a Compose State and third a Function0;
            // the argument is again a LazyListScope.
            case 1:
                return ArticleReviewsScreenKt.addHeaderAndPromptItems((ArticleReviewsViewModel) this.first, (State) this.second, (Function0) this.third, (LazyListScope) obj);

            // first is a Function3, second a Navigator and third the ChannelViewModel; the
            // argument is a ChannelTabArticleDto.
            case 2:
                return ChannelEntryProviderKt.invokeArticleClick((Function3) this.first, (Navigator) this.second, (ChannelViewModel) this.third, (ChannelTabArticleDto) obj);

            // first must be a FragmentActivity, second a Function3 and third the ChannelViewModel;
            // the argument is a SearchArticleShareLinkItem.
            case 3:
                return ChannelEntryProviderKt.invokeShareClick((FragmentActivity) this.first, (Function3) this.second, (ChannelViewModel) this.third, (SearchArticleShareLinkItem) obj);

            // Passes third before second, so the handler gets the ChannelState, then third as a
            // Function1, then second as a Function3.
            case 4:
                return ChannelScreenKt.onArticleItemClick((ChannelState) this.first, (Function1) this.third, (Function3) this.second, (ChannelTabArticleDto) obj);

            // Fields go in stored order here: ChannelState, Function2, Function3. This differs
            // from the case above, although both take a ChannelTabArticleDto.
            case 5:
                return ChannelScreenKt.onFollowUserClick((ChannelState) this.first, (Function2) this.second, (Function3) this.third, (ChannelTabArticleDto) obj);

            // first is a Context, second the ChannelProfileViewModel and third a Function5; the
            // call argument is a View.
            case 6:
                return ChannelProfileEntryProviderKt.onFollowClick((Context) this.first, (ChannelProfileViewModel) this.second, (Function5) this.third, (View) obj);

            // The argument is cast to Integer but not unboxed, so a null reaches
            // onPackageAmountClick unchanged. second and third are both Function0, so swapping
            // them would still pass the casts.
            case 7:
                return ChannelRenewScreenKt.onPackageAmountClick((com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewParams) this.first, (Function0) this.second, (Function0) this.third, (Integer) obj);

            // first is a Context, second a Function3 and third the ChoosePublishFilesViewModel;
            // the argument is a ChoosePublishFilesEvent.
            case 8:
                return ChoosePublishFilesEntryProviderKt.handleChoosePublishFilesEvent((Context) this.first, (Function3) this.second, (ChoosePublishFilesViewModel) this.third, (ChoosePublishFilesEvent) obj);

            // The argument is cast to a raw List, so its element types are not checked here. The
            // fields are a ResultEventBus, the nav key and a Navigator, in stored order.
            case 9:
                return ChoosePublishFilesEntryProviderKt.onChoosePublishFilesDone((androidx.navigation3.runtime.result.ResultEventBus) this.first, (ChoosePublishFilesNavKey) this.second, (Navigator) this.third, (java.util.List) obj);

            // Passes third before second, and both are cast to Function1, so storing them in each
            // other's slot would not fail any cast.
            case 10:
                return ChoosePublishFilesScreenKt.buildFileList((ChoosePublishFilesUiState) this.first, (Function1) this.third, (Function1) this.second, (LazyListScope) obj);

            // Passes a ResultEventBus, a Navigator and a Context in stored order, with a
            // ChooseSendFilePermissionEvent as the argument.
            case 11:
                return ChooseSendFilePermissionEntryProviderKt.handleSendFilePermissionEvent((androidx.navigation3.runtime.result.ResultEventBus) this.first, (Navigator) this.second, (Context) this.third, (ChooseSendFilePermissionEvent) obj);

            // first is a FragmentActivity, second a Function3 and third the
            // SearchArticleDialogNavKey; the argument is a SearchArticleItem.
            case 12:
                return SearchArticleDialogEntryProviderKt.joinChannelForArticle((FragmentActivity) this.first, (Function3) this.second, (SearchArticleDialogNavKey) this.third, (SearchArticleItem) obj);

            // Here the call argument is a Context. first is a CommentComposerThemePort, second a
            // CommentComposerHolder and third a CommentComposerInteractionPort, and the handler's
            // result is what invoke returns.
            case 13:
                return CommentReplyInputKt.createCommentEditText((CommentComposerThemePort) this.first, (CommentComposerHolder) this.second, (CommentComposerInteractionPort) this.third, (Context) obj);

            // first is a Function2, second the AtUserNavKey and third a Navigator; the argument is
            // an AtUserMemberItem.
            case 14:
                return AtUserEntryProviderKt.selectAtUser((Function2) this.first, (AtUserNavKey) this.second, (Navigator) this.third, (AtUserMemberItem) obj);

            // The argument is a String. first is the downloading view model, second
            // LazyPagingItems and third a Function1.
            case 15:
                return CloudTaskDownloadingHostKt.onDownloadingTaskClick((CloudTaskDownloadingViewModel) this.first, (androidx.paging.compose.LazyPagingItems) this.second, (Function1) this.third, (String) obj);

            // first is a CoroutineScope, second the FebTransferRootNavBindings and third a
            // Context; the argument is a String.
            case 16:
                return FebTransferStackNavEntryProviderKt.onOpenDownloadedFile((kotlinx.coroutines.CoroutineScope) this.first, (FebTransferRootNavBindings) this.second, (Context) this.third, (String) obj);

            // As in case 15, second is LazyPagingItems and third a Function1, but here third is
            // passed before second.
            case 17:
                return CloudTaskCompleteScreenKt.onCompleteTaskClick((CloudTaskCompleteViewModel) this.first, (Function1) this.third, (androidx.paging.compose.LazyPagingItems) this.second, (String) obj);

            // first is a raw List, second a TransferDetailIconSet and third a Function1; the
            // argument is the LazyListScope to fill.
            case 18:
                return TransferDetailScreenKt.buildEmailItems((java.util.List) this.first, (TransferDetailIconSet) this.second, (Function1) this.third, (LazyListScope) obj);

            // Called through the class name, so onSelectDialogCancel is static and receives the
            // UploadCoordinator instance from first. second must be a TreeSet, and the Boolean
            // argument is not unboxed here.
            case 19:
                return UploadCoordinator.onSelectDialogCancel((UploadCoordinator) this.first, (TreeSet) this.second, (UploadWaitingFile) this.third, (Boolean) obj);

            // Also a static call, with the FilesTabNavBindingsHostPortImpl instance in second, a
            // Context in first and a Navigator in third.
            case 20:
                return FilesTabNavBindingsHostPortImpl.fileNoticeCommentAction((Context) this.first, (FilesTabNavBindingsHostPortImpl) this.second, (Navigator) this.third, (ShareFileUpdateListItem) obj);

            // first is a Function2, second the nav key and third a Navigator. The Boolean stays
            // boxed, so a null is not rejected here.
            case 21:
                return DownloadRuleHintEntryProviderKt.confirmDownloadRuleHint((Function2) this.first, (DownloadRuleHintNavKey) this.second, (Navigator) this.third, (Boolean) obj);

            // Order is third, first, second: the Function1 comes first in the call, then the
            // EditInputNavKey and the Navigator.
            case 22:
                return EditInputEntryProviderKt.submitEditInput((Function1) this.third, (EditInputNavKey) this.first, (Navigator) this.second, (String) obj);

            // second, third and the argument are all Strings, so no cast tells them apart and only
            // their position keeps them straight.
            case 23:
                return FileHistoryActionEntryProviderKt.saveFileHistoryAs((FileHistoryActionViewModel) this.first, (String) this.second, (String) this.third, (String) obj);

            // first is the FileMoreActionViewModel, second a Function9 and third the
            // FileMoreActionNavKey; the argument is a FileMoreActionDto.
            case 24:
                return FileMoreActionEntryProviderKt.invokeActionCallback((FileMoreActionViewModel) this.first, (Function9) this.second, (FileMoreActionNavKey) this.third, (FileMoreActionDto) obj);

            // Passes third before second, and both are Function1, so an exchange between them
            // would not be caught by a cast.
            case 25:
                return FileNoticeEntryProviderKt.onNoticeItemClick((Navigator) this.first, (Function1) this.third, (Function1) this.second, (ShareFileUpdateListItem) obj);

            // The call argument is itself a Function5, passed after the upload picker bindings, a
            // Context and a Navigator.
            case 26:
                return MainTabFileActionStackNavEntriesAssemblyKt.pickFebBoxImage((MainTabFileActionStackUploadPickerBindings) this.first, (Context) this.second, (Navigator) this.third, (Function5) obj);

            case 27:
                // Order is first, third, second: first is a Function0, third a Function1, second
                // the Function10.
                return ChooseDownloadQualityScreenKt.handleUiEvent((Function0) this.first, (Function1) this.third, (Function10) this.second, (ChooseDownloadQualityEvent) obj);

            case 28:
                // Order is third, first, second: a Function1, the LazyPagingItems and a Function0.
                // The Integer argument is not unboxed here.
                return FileListContentKt.fileListContentDismissAction((Function1) this.third, (androidx.paging.compose.LazyPagingItems) this.first, (Function0) this.second, (Integer) obj);

            // Runs for selector 29 and for any value not matched above, negatives included; first
            // is the FilesViewModel, second LazyPagingItems and third the
            // FilesNavigationCallbacks.
            default:
                return FilesScreenKt.onItemClick((FilesViewModel) this.first, (androidx.paging.compose.LazyPagingItems) this.second, (FilesNavigationCallbacks) this.third, (FileItemDto) obj);
        }
    }

    /**
     * Types third as Function1, so it statically fits only cases whose third slot is cast to
     * Function1, such as 0, 10 or 22.
     */
    public ReadOverlayMultiAdapter(Object first, Function1 third, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Takes third as the leading parameter. The stored fields end up the same as with the previous
     * constructor; only the argument order at the call site differs.
     */
    public ReadOverlayMultiAdapter(Function1 third, Object first, Object second, int selector) {
        this.selector = selector;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
