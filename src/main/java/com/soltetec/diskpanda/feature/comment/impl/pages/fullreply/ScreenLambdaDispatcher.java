/*
 * Routes one three-argument call to one of thirty static functions across the comment, transfer,
 * file, preview, home, main, media and music features, picked by a branch number fixed at
 * construction. Each instance holds two captured values, target and binding, and passes them as
 * the first two arguments. The three call arguments follow, each cast to the type that branch
 * expects. Most branches forward a Compose receiver or route key, a Composer and an Integer, while
 * branches 2, 5 and 28 forward plain values instead. Because every argument is cast, a branch
 * number paired with the wrong captured or call types fails with ClassCastException only when
 * invoke runs.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.sendreview.SendReviewViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionGroupDto;
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.file.impl.bridge.FilesTabStackNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesTabNavBindings;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackUploadPickerBindings;
import com.soltetec.diskpanda.feature.file.impl.navigation.RecentStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDetailUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.ImdbBindDialogNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.ImdbBindDialogEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeRefreshPresentation;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageListItemDto;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;
import com.soltetec.diskpanda.feature.main.impl.navigation.UserTabStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto;
import com.soltetec.diskpanda.feature.media.api.navigation.ImageViewerNavKey;
import com.soltetec.diskpanda.feature.media.impl.navigation.ImageViewerEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.VideoMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey;
import com.soltetec.diskpanda.feature.music.impl.bridge.MusicMainTabShellNavEntriesRegisterHostPortImpl;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavShellKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavBindings;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailRootNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabNavBindings;
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.model.VideoDetail;

import java.util.List;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Three-argument lambda whose branch index selects which captured screen or callback body runs. */
public final class ScreenLambdaDispatcher implements Function3 {
    /**
     * Selects the callee in invoke: values 0 to 28 map to their own case, and any other value,
     * negative or above 28, falls to the default audio detail root entry. It never changes after
     * construction, so one instance always calls the same function.
     */
    public final int branch;
    /**
     * First captured value, passed as the first argument by every branch except 14 and 15, which
     * pass it second. Its runtime type must match the cast of the chosen branch: a Function0 for
     * branches 0, 1, 14 and 15, a Navigator for routes such as 4, 6 and 13, and other types
     * elsewhere.
     */
    public final Object target;
    /**
     * Second captured value, passed as the second argument by most branches. It may hold a view
     * model, a Navigator, a MutableState, a callback function or a list, depending on branch.
     * Nothing here checks it for null or type before invoke casts it.
     */
    public final Object binding;
    /**
     * Overload for a Function0 source; when the argument's static type is Function0, Java picks
     * this more specific constructor over the Object one. It stores the same three fields as the
     * other constructor, so the two differ only in which calls resolve to them.
     */
    public ScreenLambdaDispatcher(kotlin.jvm.functions.Function0 source, int branch, Object binding) {
        this.branch = branch;
        this.binding = binding;
        this.target = source;
    }
    /**
     * General constructor taking any source object. The branch number is not checked against the
     * thirty callees, so a value outside 0 to 28 silently builds an instance that runs the default
     * branch.
     */
    public ScreenLambdaDispatcher(Object source, int branch, Object binding) {
        this.branch = branch;
        this.target = source;
        this.binding = binding;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (branch) {
            // Branches 0 and 1 share one shape: a Function0 and a view model captured, and a
            // Result.Success handed in as p0 with the Composer and Integer that follow.
            case 0: return FullReplyScreenKt.fullReplySuccessContent((kotlin.jvm.functions.Function0) target, (FullReplyViewModel) binding, (Result.Success) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 1: return SendReviewScreenKt.showReviewSuccess((kotlin.jvm.functions.Function0) target, (SendReviewViewModel) binding, (Result.Success) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Not a composable call: p0 is a String, p1 a List and p2 a Boolean, while the
            // implementation instance itself is captured as target alongside a Navigator.
            case 2: return CreateFebTransferPlatformPortImpl.onCreateCopyLink((CreateFebTransferPlatformPortImpl) target, (Navigator) binding, (String) p0, (List) p1, (Boolean) p2);
            case 3: return UploadingTabScreenKt.renderPagingContent((UploadingTabUiState) target, (Function1) binding, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 4: return FilesTabStackNavEntriesRegisterHostPortImpl.renderFilesTabEntry((Navigator) target, (FilesTabNavBindings) binding, (MainTabNavRoot.Files) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Also non-composable: target holds the upload picker bindings and binding a Context,
            // while the call supplies two Uri values and an ActivityResultLauncher.
            case 5: return MainTabFileActionStackNavEntriesAssemblyKt.launchCrop((MainTabFileActionStackUploadPickerBindings) target, (android.content.Context) binding, (android.net.Uri) p0, (android.net.Uri) p1, (androidx.activity.result.ActivityResultLauncher) p2);
            case 6: return RecentStackNavEntriesAssemblyKt.recentTabRouteContent((RecentStackNavEntriesHostPort) target, (Navigator) binding, (MainTabNavRoot.Recent) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 7: return FileMoreActionScreenKt.actionGroupSheetContent((FileMoreActionGroupDto) target, (Function1) binding, (androidx.compose.foundation.layout.FlowRowScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Branches 8 to 12 pair a captured value with a second capture; 9 to 12 share the same
            // pane file and all receive a LazyItemScope as p0.
            case 8: return ApkNativePreviewKt.LoadingDialogContent((ApkNativePreviewViewModel) target, (android.content.Context) binding, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 9: return VideoFileDetailPaneKt.videoDetailStateItem((VideoDetail) target, (androidx.compose.runtime.MutableState) binding, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 10: return VideoFileDetailPaneKt.filePreviewItem((FilePreviewModel) target, (VideoFileDetailViewModel) binding, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 11: return VideoFileDetailPaneKt.detailContextItem((VideoFileDetailViewModel) target, (android.content.Context) binding, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 12: return VideoFileDetailPaneKt.videoDetailItem((VideoDetail) target, (VideoFileDetailViewModel) binding, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Route branches such as this one receive the route key as p0; here binding must be a
            // Function7 that is forwarded unchanged.
            case 13: return ImdbBindDialogEntryProviderKt.imdbBindDialogContent((Navigator) target, (Function7) binding, (ImdbBindDialogNavKey) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Argument order is swapped here: binding, cast to the UI state, goes first and
            // target, cast to Function0, goes second. For example, an instance built with a
            // Function0 source, branch 14 and an ImdbBindDetailUiState calls
            // seasonLabelItem(state, source, scope, composer, flags).
            case 14: return ImdbBindTvNativeScreenKt.seasonLabelItem((ImdbBindDetailUiState) binding, (kotlin.jvm.functions.Function0) target, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Same swap as branch 14: the captured UI state leads and the Function0 follows, with
            // PaddingValues from the scaffold as p0.
            case 15: return ImdbWebScreenKt.scaffoldContent((ImdbWebUiState) binding, (kotlin.jvm.functions.Function0) target, (androidx.compose.foundation.layout.PaddingValues) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 16: return PdfEditorScreenKt.scaffoldContent((PdfEditorViewModel) target, (androidx.compose.runtime.MutableState) binding, (androidx.compose.foundation.layout.PaddingValues) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 17: return HomeTabStackNavEntriesAssemblyKt.homeTabRouteContent((HomeTabStackNavEntriesHostPort) target, (Navigator) binding, (MainTabNavRoot.Home) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 18: return HomeTabScreenContentKt.renderPagingRefreshContainer((HomeRefreshPresentation) target, (Function2) binding, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 19: return HomeTabScreenContentKt.renderTopInfoHint((HomeTabTopInfoDto) target, (HomeTabUiCallbacks) binding, (androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Unlike the other home branches, target is an AnimatedVisibilityScope and the list
            // item arrives per call as p0.
            case 20: return HomeTabScreenContentKt.renderHomeDirectoryItemEntry((androidx.compose.animation.AnimatedVisibilityScope) target, (HomeTabUiCallbacks) binding, (HomeTabListItemDto) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 21: return UserTabStackNavEntriesAssemblyKt.invokeAssembleUserTabStackNavEntries((UserTabStackNavEntriesHostPort) target, (Navigator) binding, (MainTabNavRoot.Account) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Both captured values are functions here: target a Function1 and binding a Function2,
            // with the message item passed as p0.
            case 22: return MessageScreenKt.messageListItemContent((Function1) target, (Function2) binding, (MessageListItemDto) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 23: return UserTabScreenKt.userTabBoxContent((UserTabResources) target, (List) binding, (androidx.compose.foundation.layout.BoxScope) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // binding is cast to the raw Function3 type, the same interface this class implements.
            case 24: return ImageViewerEntryProviderKt.renderImageViewer((Navigator) target, (kotlin.jvm.functions.Function3) binding, (ImageViewerNavKey) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 25: return VideoMetadataDetailNavEntryKt.entryScreen((Navigator) target, (kotlin.jvm.functions.Function8) binding, (VideoMetadataDetailNavKey) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // target must be a Map, passed unchanged to the content item renderer along with the
            // Function1 in binding.
            case 26: return EpisodeDownloadScreenKt.renderContentItem((java.util.Map) target, (Function1) binding, (EpisodeOrFileBridgeDto) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            case 27: return MusicMainTabShellNavEntriesRegisterHostPortImpl.mainTabEntryContent((Navigator) target, (MusicTabNavBindings) binding, (MainTabNavRoot.Music) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            // Non-composable like branches 2 and 5: p0 and p1 are both String and p2 a Boolean.
            case 28: return AudioDetailActivityNavShellKt.onNavigateToSearch((AudioDetailActivityNavBindings) target, (Navigator) binding, (String) p0, (String) p1, (Boolean) p2);
            // Catch-all for every branch value not matched above, not only 29. A branch of 30 or
            // minus one also lands here and then fails on the casts if target and binding are not
            // the audio detail bindings and Navigator.
            default: return AudioDetailRootNavEntryProviderKt.audioDetailRootEntryContent((AudioDetailRootNavBindings) target, (Navigator) binding, (AudioDetailActivityRootNavKey) p0, (androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }
}
