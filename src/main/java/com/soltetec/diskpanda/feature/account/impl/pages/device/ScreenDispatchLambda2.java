/*
 * Forwards two-argument callbacks from many screens to their real targets through one Function2
 * class. Each instance captures two values and an integer selector. invoke() casts those captured
 * values and the two call arguments to the types the chosen target expects, then returns that
 * target's result. Most cases follow the Compose content-lambda shape of a Composer plus an int
 * passed through unboxed. The rest are event handlers that receive domain values such as strings,
 * lists, DTOs, ints, doubles or booleans. All three fields are final and set once in the
 * constructor, so an instance dispatches to the same target on every call, and instances share no
 * state.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

import android.content.Context;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.qc_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyMemberDetailUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notificationlist.NotificationListScreenKt;
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort;
import com.soltetec.diskpanda.feature.book.impl.navigation.BookListEntryProviderKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.read.navigation.BookDirsNavEntryKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatAttachmentHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileSubPlanDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.JoinChannelSubPackageDto;
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto;
import com.soltetec.diskpanda.feature.channel.impl.navigation.ChannelChatStackNavBindingsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.JoinChannelViewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.FileReviewListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment.MediaCommentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferGatewayNavEntriesKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferRootNavBindings;
import com.soltetec.diskpanda.feature.febtransfer.impl.navigation.FebTransferStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.StarredFileItemDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabNavBindingsHostPortImpl;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListState;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.OtherFileDetailNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.OtherFileDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeSubpagesStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.paging.compose.LazyPagingItems;

/**
 * Implements the raw Function2 type, so nothing checks argument types when the instance is built
 * or called. A kind paired with the wrong captured values, or called with the wrong arguments,
 * fails only inside invoke() with a ClassCastException.
 */
public final class ScreenDispatchLambda2 implements Function2 {
    /* Selects which call invoke() forwards to. */
    public final int kind;
    /**
     * Captured value whose required type depends on kind; for example kind 0 needs a PagerState
     * here and kind 2 needs a FileRecycleBinViewModel.
     */
    public final Object first;
    /**
     * Second captured value; for kind 0 it must be a CoroutineScope, for kind 1 a Function0.
     */
    public final Object second;

    /**
     * The selector sits between the two captured values in the parameter list, so callers must
     * pass it in the middle. No range check is made: any kind outside 0 to 28, including
     * negatives, reaches the default branch and calls backButton.
     */
    public ScreenDispatchLambda2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For example, kind 0 holding a PagerState and a CoroutineScope, invoked as
                // (composer, 1), calls pagerTabsLambda(state, scope, composer, 1).
                return DeviceScreenKt.pagerTabsLambda((PagerState) this.first, (CoroutineScope) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FamilyMemberDetailScreenKt.renderDetailContentLambda((FamilyMemberDetailUiState) this.first, (Function0) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Neither call argument is a Composer here; the String and the List are both
                // handed to the bulk-action target unchanged.
                return FileRecycleBinScreenKt.performBulkFileActionLambda((FileRecycleBinViewModel) this.first, (State) this.second, (String) obj, (List) obj2);
            case 3:
                // The captured first value must be a String and the second a kotlin Pair; the Pair
                // is passed through without being split.
                return FileRecycleBinScreenKt.progressDialogContentLambda((String) this.first, (Pair) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // obj is cast to LazyGridItemSpanScope, not Composer, and obj2 is unboxed to an int. The caller must
                // pass arguments in exactly this shape.
                return NotificationListScreenKt.provideGridSpanLambda((LazyPagingItems) this.first, (MutableState) this.second, (LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 5:
                // The target is a top-level function that takes the view model and Context first,
                // followed by the clicked BookItem and the List supplied by the caller.
                return BookListEntryProviderKt.openBookItem((BookListViewModel) this.first, (Context) this.second, (BookItem) obj, (List) obj2);
            case 6:
                return BookListScreenKt.invokeBookItemContent((Function3) this.first, (BookItem) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // The second call argument is cast to Double, so the caller must pass a boxed
                // Double; a Float or Integer fails the cast even though it is numeric.
                return BookDirsNavEntryKt.onRemarkSelected((ReadSessionSignalsPort) this.first, (Navigator) this.second, ((Integer) obj).intValue(), ((Double) obj2).doubleValue());
            case 8:
                return ChannelChatStackNavBindingsKt.openRestrictedArticleHint((ChannelChatRouterPort) this.first, (Navigator) this.second, (FragmentActivity) obj, (UserArticleDto) obj2);
            case 9:
                return ChannelChatStackNavBindingsKt.openSendCopyFileSelect((ChannelChatAttachmentHostPort) this.first, (Navigator) this.second, (FragmentActivity) obj, (Function1) obj2);
            case 10:
                // The Boolean is unboxed before the call, so the caller must supply a non-null
                // Boolean alongside the sub-plan DTO.
                return ChannelProfileScreenKt.subPlanCardLambda((Function4) this.first, (ChannelProfileUiState) this.second, (ChannelProfileSubPlanDto) obj, ((Boolean) obj2).booleanValue());
            case 11:
                // Unlike kind 10, the Function4 is the second captured value here, with the view
                // model first.
                return JoinChannelScreenKt.onPlanSelected((JoinChannelViewModel) this.first, (Function4) this.second, (JoinChannelSubPackageDto) obj, ((Boolean) obj2).booleanValue());
            case 12:
                return ActorCommentScreenKt.invokeReviewContent((Function3) this.first, (FileReviewListUiState) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // The cast is to Result.Success, not Result, so any other Result subtype stored in
                // second fails when invoke() runs.
                return MediaCommentScreenKt.invokeContentSlot((Function3) this.first, (Result.Success) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                // The target is static and receives the port implementation instance as an
                // explicit first argument instead of being called on it; kinds 20 and 26 follow
                // the same pattern.
                return CreateFebTransferPlatformPortImpl.onSendEmail((CreateFebTransferPlatformPortImpl) this.first, (Navigator) this.second, (String) obj, (List) obj2);
            case 15:
                // Both call arguments are data: the list item to delete and a Function0 that is
                // handed to the target unchanged.
                return FebTransferGatewayNavEntriesKt.deleteFebTransferLambda((FebTransferViewModel) this.first, (FebTransferRootNavBindings) this.second, (FebTransferListItem) obj, (Function0) obj2);
            case 16:
                // Both captured values are navigation objects; only the Composer and the int come
                // from the caller.
                return FebTransferStackNavEntryProviderKt.cloudTaskDownloadingContentLambda((Navigator) this.first, (FebTransferRootNavBindings) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return DownloadingScreenKt.renderContentLambda((DownloadingUiState) this.first, (Function1) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return FebTransferScreenKt.renderTitleBarAddIconLambda((FebTransferListIconSet) this.first, (Function0) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return UploadingTabScreenKt.renderTabContentLambda((UploadingTabUiState) this.first, (Function1) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return FilesTabNavBindingsHostPortImpl.openCommentAction((FilesTabNavBindingsHostPortImpl) this.first, (Navigator) this.second, (Context) obj, (FileItemDto) obj2);
            case 21:
                // Context is captured, while the String and unboxed Boolean come from the call.
                return MainTabFileActionStackNavEntriesAssemblyKt.confirmDownloadRuleHintLambda((DownloadRuleHintRouterPort) this.first, (Context) this.second, (String) obj, ((Boolean) obj2).booleanValue());
            case 22:
                return AddFileDialogScreenKt.addFileSheetContent((AddFileDialogUiState) this.first, (Function1) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                // Both captured values are needed together: the list state and the view model it
                // belongs to.
                return ShareFileListScreenKt.renderListModeButtonLambda((ShareFileListState) this.first, (ShareFileListViewModel) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                // The argument order is the reverse of most data cases: an int first, unboxed,
                // then a String.
                return SingleImageNativePreviewKt.onSaveImageSelected((SingleImageNativePreviewViewModel) this.first, (Context) this.second, ((Integer) obj).intValue(), (String) obj2);
            case 25:
                // The captured values are read in swapped order: second must hold the Navigator
                // and first the OtherFileDetailNavKey, although the target receives the Navigator
                // first.
                return OtherFileDetailEntryProviderKt.otherFileDetailScreenContentLambda((Navigator) this.second, (OtherFileDetailNavKey) this.first, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return HomeSubpagesStackNavEntriesHostPortImpl.onStarredFileOpen((HomeSubpagesStackNavEntriesHostPortImpl) this.first, (Context) this.second, (StarredFileItemDto) obj, (List) obj2);
            case 27:
                // first must be a MutableState and second the MessageViewModel; both go to the
                // popup content along with the Composer.
                return MessageScreenKt.messagePopupContent((MutableState) this.first, (MessageViewModel) this.second, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                // The Boolean is cast but not unboxed, so a null first argument reaches
                // onSaveResult as null instead of throwing here.
                return ImageViewerScreenKt.onSaveResult((ImageViewerViewModel) this.first, (Context) this.second, (Boolean) obj, (String) obj2);
            default:
                // Catches every kind not listed above, so a mistyped selector silently lands here
                // and then usually fails the cast to Function0 or qc_2.
                return CollapsedBgScaffoldKt.backButton((Function0) this.first, (qc_2) this.second, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
