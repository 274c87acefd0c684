/*
 * Adapts many one-argument callbacks from navigation entries and screens to a single Function1
 * type. Each instance holds a tag i and one captured object. invoke casts the captured object and
 * its argument to the types the tagged target expects, calls that target, and returns its result.
 * Most tags pair a navigation key with a ViewModel factory to build a ViewModel. The rest hand an
 * event, a flag, a state or a Compose scope to a captured ViewModel, state, map or helper. The tag
 * is fixed when the instance is built, so one instance always routes to the same target.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferLinksNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferSendEmailNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdetail.CloudTaskDetailUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabAction;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel$listener$1;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey;
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionMutationHandlers;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesNavigationCallbacks;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey;
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FilePreviewEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.VideoChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChromeKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragVisual;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverViewModel;
import com.soltetec.diskpanda.feature.media.api.navigation.ActorDetailNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.ActorListNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.EpisodeDownloadNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.ImageViewerNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.MediaFestivalListNavKey;
import com.soltetec.diskpanda.feature.media.api.navigation.MovieDownloadNavKey;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorDetailEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ActorListEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.EpisodeDownloadEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.ImageViewerEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.MediaFestivalListEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.MovieDownloadEntryProviderKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListViewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.moviedownload.MovieDownloadViewModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class NavEntryDispatcher implements Function1 {
    // Selects which target this shared lambda class forwards to.
    public final int i;

    /**
     * Its real type depends on i. For example, it is a FebTransferSendEmailNavKey for tag 0, a
     * DownloadingViewModel for tag 2 and a HashMap for tag 8. It is stored as Object and cast only
     * inside invoke, so a wrong pairing of object and tag is not caught when the instance is
     * built. It fails with ClassCastException on the first call.
     */
    public final Object captured;

    /**
     * The captured object comes first and the tag second. So new NavEntryDispatcher(key, 3) builds
     * a dispatcher that passes key to createTransferViewModel together with the factory given to
     * invoke.
     */
    public NavEntryDispatcher(Object obj, int i) {
        this.i = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Tags 0 through 28 each select one target. Any other value, including negatives or 29 and
        // above, falls to the default branch and builds a MovieDownload ViewModel. Renumbering a
        // case changes what existing instances built with that number do, so a new target needs a
        // fresh number.
        switch (this.i) {
            case 0: {
                // Key-plus-factory shape: the captured key carries the page arguments and obj is
                // the factory passed to invoke. Tags 1, 3, 5, 10, 11, 13, 16, 20, 21 and 24 to 28
                // and the default branch follow the same shape with their own key and factory
                // types.
                return FebTransferGatewayNavEntriesKt.createSendEmailViewModel((FebTransferSendEmailNavKey) this.captured,
                        (FebTransferSendEmailViewModel.Factory) obj);
            }
            case 1: {
                return FebTransferGatewayNavEntriesKt.createLinksViewModel((FebTransferLinksNavKey) this.captured,
                        (FebTransferLinksViewModel.Factory) obj);
            }
            case 2: {
                // obj must be a Boolean. A caller in Kotlin or Java passing a boolean has it
                // boxed, while any other type throws at the cast.
                return FebTransferStackNavEntryProviderKt.toggleDownloadingEdit((DownloadingViewModel) this.captured, (Boolean) obj);
            }
            case 3: {
                return TransferRootEntryScreenKt.createTransferViewModel((TransferNavKey) this.captured, (TransferViewModel.Factory) obj);
            }
            case 4: {
                // The captured value is UI state, and obj is the LazyListScope supplied when the
                // list content is built. Tag 18 follows the same pattern for
                // WifiUploadSubtitleUiState.
                return CloudTaskDetailScreenKt.addFileItems((CloudTaskDetailUiState) this.captured, (LazyListScope) obj);
            }
            case 5: {
                return TorrentContentScreenKt.createTorrentContentViewModel((TorrentContentNavKey) this.captured, (TorrentContentViewModel.Factory) obj);
            }
            case 6: {
                // The argument must be an Android Bundle. It is handed to the captured
                // TorrentContentViewModel through applyBundle.
                return TorrentContentScreenKt.applyBundle((TorrentContentViewModel) this.captured, (Bundle) obj);
            }
            case 7: {
                return UploadingTabScreenKt.dispatchAction((UploadingTabViewModel) this.captured, (UploadingTabAction) obj);
            }
            case 8: {
                // This is the only tag whose captured object is a plain HashMap. Every call passes
                // that same map instance to updateItemMap together with the new
                // UploadingItemState. Changes made by updateItemMap therefore accumulate in the
                // map the dispatcher was built with.
                return UploadingTabViewModel$listener$1.updateItemMap((HashMap) this.captured, (UploadingItemState) obj);
            }
            case 9: {
                // Tags 9 and 12 take a Throwable as the argument. This lets a failure be routed to
                // the captured handler or ViewModel.
                return FileMoreActionMutationHandlers.hideFileErrorMessage((FileMoreActionMutationHandlers) this.captured, (Throwable) obj);
            }
            case 10: {
                return ChooseDownloadQualityScreenKt.createViewModel((ChooseDownloadQualityNavKey) this.captured,
                        (ChooseDownloadQualityViewModel.Factory) obj);
            }
            case 11: {
                return CreateMarkScreenKt.createViewModel((CreateMarkNavKey) this.captured, (CreateMarkViewModel.Factory) obj);
            }
            case 12: {
                return CreateMarkViewModel.onSaveFailure((CreateMarkViewModel) this.captured, (Throwable) obj);
            }
            case 13: {
                return FileHistoryScreenKt.createViewModel((FileHistoryNavKey) this.captured, (FileHistoryViewModel.Factory) obj);
            }
            case 14: {
                // Here the captured object is a set of navigation callbacks rather than a
                // ViewModel. The FileItemDto argument is forwarded to them.
                return FilesScreenKt.navigateToFileMoreAction((FilesNavigationCallbacks) this.captured, (FileItemDto) obj);
            }
            case 15: {
                // The argument must be an Integer; the same applies to the Float of tag 19 and the
                // Boolean of tag 2.
                return FilesScreenKt.updateFilter((FilesViewModel) this.captured, (Integer) obj);
            }
            case 16: {
                return OpenWithAppScreenKt.createOpenWithAppViewModel((OpenWithAppNavKey) this.captured, (OpenWithAppViewModel.Factory) obj);
            }
            case 17: {
                // Tags 17 and 22 receive a DisposableEffectScope. Whatever the target returns for
                // that scope becomes the result of invoke unchanged.
                return WifiUploadSubtitleScreenKt.createDisposableEffect((WifiUploadSubtitleViewModel) this.captured, (DisposableEffectScope) obj);
            }
            case 18: {
                return WifiUploadSubtitleScreenKt.buildLazyColumnContent((WifiUploadSubtitleUiState) this.captured, (LazyListScope) obj);
            }
            case 19: {
                return WebNativePreviewKt.updateLoadProgress((WebNativePreviewViewModel) this.captured, (Float) obj);
            }
            case 20: {
                return FileMetadataDetailNavEntryKt.createViewModel((FileMetadataDetailNavKey) this.captured,
                        (FileMetadataDetailViewModel.Factory) obj);
            }
            case 21: {
                return FilePreviewEntryProviderKt.createFilePreviewViewModel((FilePreviewNavKey) this.captured, (FilePreviewViewModel.Factory) obj);
            }
            case 22: {
                return VideoChooseCoverEntryProviderKt.disposeEffect((VideoChooseCoverViewModel) this.captured, (DisposableEffectScope) obj);
            }
            case 23: {
                // Receives the GraphicsLayerScope along with the captured FileSwitchDragVisual.
                // Both are passed to applyDragGraphics.
                return FileSwitchChromeKt.applyDragGraphics((FileSwitchDragVisual) this.captured, (GraphicsLayerScope) obj);
            }
            case 24: {
                return ActorDetailEntryProviderKt.createViewModel((ActorDetailNavKey) this.captured, (ActorDetailViewModel.Factory) obj);
            }
            case 25: {
                return ActorListEntryProviderKt.createActorListViewModel((ActorListNavKey) this.captured, (ActorListViewModel.Factory) obj);
            }
            case 26: {
                return EpisodeDownloadEntryProviderKt.createEpisodeDownloadViewModel((EpisodeDownloadNavKey) this.captured, (EpisodeDownloadViewModel.Factory) obj);
            }
            case 27: {
                return ImageViewerEntryProviderKt.createImageViewerViewModel((ImageViewerNavKey) this.captured, (ImageViewerViewModel.Factory) obj);
            }
            case 28: {
                return MediaFestivalListEntryProviderKt.createMediaFestivalListViewModel((MediaFestivalListNavKey) this.captured,
                        (MediaFestivalListViewModel.Factory) obj);
            }
            default: {
                // This branch is reached both for tag 29 and for any tag not listed above.
                return MovieDownloadEntryProviderKt.createMovieDownloadViewModel((MovieDownloadNavKey) this.captured, (MovieDownloadViewModel.Factory) obj);
            }
        }
    }
}
