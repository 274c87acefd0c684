/*
 * Turns one stored object into a Kotlin zero-argument function whose body is picked by the variant
 * given at construction, with thirty cases across book, channel, comment, transfer, file and
 * preview screens. The stored object is not always a view model: depending on the variant it is a
 * result bus, a message signal port, a list item state, a repository, a host port, a click handler
 * set or a dialog. invoke casts it to the type that variant expects and returns the called
 * function's result unchanged. A mismatched pair of object and variant therefore fails with
 * ClassCastException when invoke runs, not at construction.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.booklist;

import androidx.navigation3.runtime.result.ResultEventBus;

import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelChatStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.ChooseMyArticleViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelEntryProviderKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail.ReviewDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.CloudTaskDownloadingHostKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.file.impl.bridge.DefaultRecentFileListRepository;
import com.soltetec.diskpanda.feature.file.impl.bridge.StarredPageHostPortImpl;
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionClickHandlers;
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filenotice.FileNoticeViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.useractivity.UserActivityViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebOverlayPlatformPortImpl;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewViewModel;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;

public final class ViewModelContentDispatcher implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int variant;
    /**
     * Typed as Object because the variants need different types; callers must pair it with a
     * variant whose cast matches.
     */
    public final Object viewModel;

    @Override
    public final Object invoke() {
        // Variants 0 to 28 are matched explicitly; any other value, including negatives, runs the
        // text preview cancel in the default branch.
        switch (this.variant) {
            case 0:
                // Cases 0, 1, 3, 11, 14, 15, 21 and 22 each pass a screen view model to a function
                // named for hiding, clearing or ending a loading state.
                return BookListScreenKt.hideLoading((BookListViewModel) this.viewModel);
            case 1:
                return BooksScreenKt.markLoadingDone((BooksScreenViewModel) this.viewModel);
            case 2:
                // Case 2 expects a ChannelChatMessageSignalPort rather than a view model.
                return ChannelChatStackNavBindingsKt.refreshChatMessages((ChannelChatMessageSignalPort) this.viewModel);
            case 3:
                return ChannelScreenKt.clearLoading((ChannelViewModel) this.viewModel);
            case 4:
                return ChooseMyArticleScreenKt.clearSearchQuery((ChooseMyArticleViewModel) this.viewModel);
            case 5:
                return JoinChannelEntryProviderKt.requestCancelSubscribe((JoinChannelViewModel) this.viewModel);
            case 6:
                // Cases 6 and 20 hand the whole view model to an action handler; invoke supplies
                // nothing else, so any choice of action has to come from the view model itself.
                return TtsControllerScreenKt.handleTtsControllerAction((TtsControllerViewModel) this.viewModel);
            case 7:
                // Cases 7, 17 and 18 call a static createPagingSource on the stored object's own
                // class and return its result, so the instance can serve as a zero-argument paging
                // source factory.
                return ReviewDetailViewModel.createPagingSource((ReviewDetailViewModel) this.viewModel);
            case 8:
                return CloudTaskDownloadingHostKt.finishLoading((CloudTaskDownloadingViewModel) this.viewModel);
            case 9:
                // Case 9 stores only a ResultEventBus; no navigator is available to this class.
                return FebTransferGatewayNavEntriesKt.onTransferLinksChanged((ResultEventBus) this.viewModel);
            case 10:
                // Case 10 sends an UploadingTabViewModel to the stack entry provider, not to the
                // uploading tab screen function used by case 16.
                return FebTransferStackNavEntryProviderKt.toggleUploadingEdit((UploadingTabViewModel) this.viewModel);
            case 11:
                return CloudTaskCompleteScreenKt.hideLoading((CloudTaskCompleteViewModel) this.viewModel);
            case 12:
                // Cases 12, 13 and 16 take a single list item state instead of a view model and
                // return what the progress function yields, so each instance is tied to one item.
                return CloudTaskDownloadingScreenKt.itemProgress((CloudTaskDownloadingItem) this.viewModel);
            case 13:
                return DownloadingScreenKt.getDownloadProgress((DownloadingItemState) this.viewModel);
            case 14:
                return FebTransferScreenKt.clearLoadingState((FebTransferViewModel) this.viewModel);
            case 15:
                return FebTransferSendEmailScreenKt.dismissLoading((FebTransferSendEmailViewModel) this.viewModel);
            case 16:
                return UploadingTabScreenKt.computeUploadProgress((UploadingItemState) this.viewModel);
            case 17:
                return DefaultRecentFileListRepository.createPagingSource((DefaultRecentFileListRepository) this.viewModel);
            case 18:
                return StarredPageHostPortImpl.createPagingSource((StarredPageHostPortImpl) this.viewModel);
            case 19:
                // Case 19 passes a FileMoreActionClickHandlers object to a static delete
                // confirmation bridge on its own class.
                return FileMoreActionClickHandlers.confirmDeleteFileBridge((FileMoreActionClickHandlers) this.viewModel);
            case 20:
                return FileNoticeScreenKt.handleFileNoticeAction((FileNoticeViewModel) this.viewModel);
            case 21:
                return RecentScreenKt.stopLoading((RecentViewModel) this.viewModel);
            case 22:
                return UserActivityScreenKt.dismissLoading((UserActivityViewModel) this.viewModel);
            case 23:
                // Case 23 stores an AppCompatDialog itself rather than a view model.
                return ImdbWebOverlayPlatformPortImpl.dismissDialog((AppCompatDialog) this.viewModel);
            case 24:
                // Cases 24 to 26 ask three image preview view models for an image count through
                // three separate helper functions.
                return DirectoryImageNativePreviewKt.getImageCount((DirectoryImageNativePreviewViewModel) this.viewModel);
            case 25:
                return OfflineImageNativePreviewKt.countImages((OfflineImageNativePreviewViewModel) this.viewModel);
            case 26:
                return RecentImageNativePreviewKt.getImageCount((RecentImageNativePreviewViewModel) this.viewModel);
            case 27:
                // Cases 27, 28 and the default pass PDF, EPUB and text preview view models to
                // their own download cancel functions.
                return PdfNativePreviewKt.cancelDownload((PdfNativePreviewViewModel) this.viewModel);
            case 28:
                return EpubNativePreviewKt.cancelEpubDownload((EpubNativePreviewViewModel) this.viewModel);
            default:
                return TextNativePreviewKt.onCancelDownload2((TextNativePreviewViewModel) this.viewModel);
        }
    }

    /**
     * Nothing is checked here; a null object survives every cast in invoke and is handed to the
     * chosen function as null.
     */
    public ViewModelContentDispatcher(Object obj, int i) {
        this.variant = i;
        this.viewModel = obj;
    }
}
