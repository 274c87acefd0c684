/*
 * Adapts single-argument calls to static handlers in the file, preview, home, main and media
 * screens. Each instance holds an index fixed at construction and two captured values, state and
 * callback. invoke switches on the index, casts both values and the argument to the types that
 * branch expects, and returns the handler's result. The roles of state and callback change from
 * branch to branch: either one can hold a view model, context, UI state, map or lambda. The
 * constructor arguments must therefore match the branch that the index selects.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry;
import com.soltetec.diskpanda.core.model.TranscodeStatus;
import com.soltetec.diskpanda.core.navigation.MainTabBottomBarSuppression;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionUiStateDto;
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogUiState;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;
import com.soltetec.diskpanda.feature.file.impl.navigation.AddCloudDownloadEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileHistoryEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.FileSelectActionEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogUiState;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ImdbWebOverlayPlatformPortImpl;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.VideoChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverViewModel;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageFileOpenContext;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunction;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabViewModel;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto;
import com.soltetec.diskpanda.feature.media.api.navigation.MediaFestivalListNavKey;
import com.soltetec.diskpanda.feature.media.impl.navigation.MediaFestivalListEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.telnono.pdfeditor.PdfViewer;

import java.io.File;
import java.util.Map;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * One Function1 type covers thirty branches, and only the index tells instances apart, so the
 * index must stay in step with the switch in invoke.
 */
public final class FileBridgeSingleArgDispatcher implements Function1 {

    /**
     * Values 0 to 28 each select one handler. 29 and any other value, negatives included, fall to
     * the movies list branch.
     */
    public final int index;

    /**
     * Despite its name this may be a store, host port, view model, nav key, map or lambda,
     * depending on the index; for example it is a FileHistoryStoreImpl for index 0 and a Function4
     * for index 4.
     */
    public final Object state;

    /**
     * Typed Object because some branches cast it to non-function types: a Context for index 1, a
     * TranscodeStatus for 13, a String for 19.
     */
    public final Object callback;

    /**
     * Takes only a Function1 as callback, so it suits branches that cast callback to Function1,
     * such as 0, 2, 7, 12 or 29. Branches expecting a Context, view model or other type need the
     * (Object, int, Object) constructor.
     */
    public FileBridgeSingleArgDispatcher(int index, Object state, Function1 callback) {
        this.index = index;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The casts run on each call, not at construction, so a mismatch between the index and the
     * captured values surfaces only here, as a ClassCastException. A null p0 passes the cast
     * unchanged and reaches the handler, and boxed Boolean and Integer arguments are not unboxed.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (index) {
        case 0:
            return FileHistoryStoreImpl.invokeWithDto((Function1) callback, (FileHistoryStoreImpl) state, (FileHistorySummaryEntry) p0);
        case 1:
            // Here callback is the Context and state the host port.
            return FilesTabNavBindingsHostPortImpl.fileNoticeOpenFileAction((Context) callback, (FilesTabNavBindingsHostPortImpl) state, (ShareFileUpdateListItem) p0);
        case 2:
            return AddCloudDownloadEntryProviderKt.onUriSelected((Function1) callback, (AddCloudDownloadViewModel) state, (Uri) p0);
        case 3:
            return FileHistoryEntryProviderKt.onFileVersionClick((Function5) callback, (FileHistoryNavKey) state, (FileVersionDto) p0);
        case 4:
            // The view model arrives through callback and a Function4 through state, and the
            // argument itself is a Function1 rather than data.
            return FileSelectActionEntryProviderKt.fileSelectActionContent((FileSelectActionViewModel) callback, (Function4) state, (Function1) p0);
        case 5:
            return MainTabFileActionStackNavEntriesAssemblyKt.navigateFileAction((MainTabFileActionStackNavigationPlatformPort) callback, (Context) state, (String) p0);
        case 6:
            return MainTabFileActionStackNavEntriesAssemblyKt.onDownloadRuleHintResult((DownloadRuleHintRouterPort) callback, (Context) state, (Boolean) p0);
        case 7:
            // Cases 7, 8, 9 and 17 share one shape: a UI state and an item-click Function1 are
            // captured, and p0 is the LazyListScope that receives the items, so the instance fits
            // wherever a LazyListScope receiver lambda is expected.
            return AddFileDialogScreenKt.addFileDialogItems((AddFileDialogUiState) state, (Function1) callback, (LazyListScope) p0);
        case 8:
            return ChooseDownloadQualityScreenKt.chooseDownloadQualityItems((ChooseDownloadQualityUiState) state, (Function1) callback, (LazyListScope) p0);
        case 9:
            return FileMoreActionScreenKt.fileMoreActionItems((FileMoreActionUiStateDto) state, (Function1) callback, (LazyListScope) p0);
        case 10:
            // p0 must be the Downloading subtype of OpenWithAppUiState; any other state object
            // fails the cast.
            return OpenWithAppScreenKt.onDownloadingState((Function2) callback, (OpenWithAppViewModel) state, (OpenWithAppUiState.Downloading) p0);
        case 11:
            return ShareFileListScreenKt.onShareFileClick((ShareFileListViewModel) state, (Function1) callback, (FileItemDto) p0);
        case 12:
            return ImdbWebOverlayPlatformPortImpl.onImdbWebResult((Function1) callback, (AppCompatDialog) state, (String) p0);
        case 13:
            return TranscodeStatusSectionKt.onTranscodeStatusChange((TranscodeStatus) callback, (Function0) state, (Integer) p0);
        case 14:
            // Cases 14, 15, 18, 19, 26 and 27 all capture a Compose MutableState in state and hand
            // it to the handler with the argument.
            return VideoChooseCoverEntryProviderKt.onCoverFileChosen((VideoChooseCoverViewModel) callback, (MutableState) state, (File) p0);
        case 15:
            return FilePreviewScreenKt.onBottomBarSuppressionChange((MainTabBottomBarSuppression) callback, (MutableState) state, (Boolean) p0);
        case 16:
            return ImdbBindTvNativeScreenKt.onEpisodeFileBind((Function2) callback, (BindEpisodeDto) state, (FilePreviewModelDto) p0);
        case 17:
            return ImdbBindDialogScreenKt.imdbBindDialogItems((ImdbBindDialogUiState) state, (Function1) callback, (LazyListScope) p0);
        case 18:
            return ImdbWebScreenKt.onProgressChange((MutableIntState) callback, (MutableState) state, (Integer) p0);
        case 19:
            // A String callback like this one can only be supplied through the (Object, int,
            // Object) constructor.
            return PdfEditorScreenKt.onPdfViewerCreated((String) callback, (MutableState) state, (PdfViewer) p0);
        case 20:
            return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.onHomeTabRoute((HomeTabPlatformPort) callback, (Context) state, (String) p0);
        case 21:
            return HomeTabStackNavEntriesHostPortImpl.openNewMessageFile((HomeTabStackNavEntriesHostPortImpl) callback, (Context) state, (NewMessageFileOpenContext) p0);
        case 22:
            // Cases 22 and 23 differ only in the list item subtype held in state, Recommend or
            // Media; both pass the tapped IMDb item to the same callbacks object.
            return HomeTabScreenContentKt.onRecommendImdbClick((HomeTabUiCallbacks) callback, (HomeTabListItemDto.Recommend) state, (HomeTabImdbItemDto) p0);
        case 23:
            return HomeTabScreenContentKt.onMediaImdbClick((HomeTabUiCallbacks) callback, (HomeTabListItemDto.Media) state, (HomeTabImdbItemDto) p0);
        case 24:
            // Unlike the other list-item branches, the item comes through callback and the
            // callbacks object through state.
            return HomeTabScreenContentKt.musicDiscoveryItems((HomeTabListItemDto.MusicDiscovery) callback, (HomeTabUiCallbacks) state, (LazyListScope) p0);
        case 25:
            return MessageScreenKt.onMessageAction((MessageViewModel) callback, (Function2) state, (String) p0);
        case 26:
            return UserTabScreenKt.onUserTabInput((UserTabViewModel) callback, (MutableState) state, (String) p0);
        case 27:
            return UserTabScreenKt.onUserTabFunctionClick((UserTabUiCallbacks) callback, (MutableState) state, (UserTabFunction) p0);
        case 28:
            return MediaFestivalListEntryProviderKt.onMediaFestivalClick((Navigator) callback, (MediaFestivalListNavKey) state, (MediaFestivalDto) p0);
        // The default shares this branch, so an out-of-range index never throws for being unknown.
        // It builds movie list items instead, casting state to Map, and a wrong index shows up as
        // a ClassCastException or as wrong content.
        case 29:
        default:
            return MoviesScreenKt.moviesItems((Map) state, (Function1) callback, (LazyListScope) p0);
        }
    }

    /**
     * Sets the same fields with a different parameter order and an untyped callback; every branch
     * whose callback is not a Function1 needs it, e.g. index 5 with a
     * MainTabFileActionStackNavigationPlatformPort.
     */
    public FileBridgeSingleArgDispatcher(Object callback, int index, Object state) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

}
