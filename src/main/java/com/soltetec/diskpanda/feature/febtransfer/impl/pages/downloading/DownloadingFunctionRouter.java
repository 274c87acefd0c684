/*
 * Routes a single argument to one of thirty static functions spread over the downloading, links,
 * send-email, torrent content, transfer root, uploading and file-more-action code. The target is
 * picked by a selector fixed at construction. Because it holds no other state, one instance per
 * selector can be reused wherever a one-argument Kotlin function is expected. Each branch casts
 * the argument to the type its target takes and returns that target's result unchanged.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import androidx.navigation3.runtime.NavKey;

import com.liulishuo.okdownload.DownloadTask;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailExpiredOption;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferTab;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.ComposableSingletons$FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.ComposableSingletons$TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentViewModelKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentFileUiNode;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.ComposableSingletons$TransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.ComposableSingletons$UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabAction;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabViewModel$listener$1;
import com.soltetec.diskpanda.feature.file.impl.bridge.FileMoreActionClickHandlerPortImplKt;
import com.soltetec.diskpanda.feature.file.impl.download.PauseDownloadsForUserSwitchKt;
import com.soltetec.diskpanda.feature.file.impl.filemoreaction.FileMoreActionMutationHandlers;

import kotlin.jvm.functions.Function1;

public final class DownloadingFunctionRouter implements Function1 {
    // Chooses which single-argument function this shared lambda forwards to.
    public final int selector;

    /**
     * The selector is not range-checked here, so values outside 0 to 28, such as 29, 100 or -1,
     * all reach the default branch.
     */
    public DownloadingFunctionRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        // Each case casts the input before calling, so a wrong argument type fails with
        // ClassCastException.
        switch (selector) {
            // Selectors 0 to 4 serve the downloading screen: 0 to 3 take a DownloadingItemState
            // and 4 takes a String.
            case 0: return DownloadingScreenKt.toggleSelectAction((DownloadingItemState) input);
            case 1: return DownloadingScreenKt.completeClickAction((DownloadingItemState) input);
            case 2: return DownloadingScreenKt.toggleSelectItem((DownloadingItemState) input);
            case 3: return DownloadingScreenKt.actionButtonClick((DownloadingItemState) input);
            case 4: return DownloadingScreenKt.ignoreText((String) input);
            // Selectors 5 and 6 go to the links screen with an Integer. Selectors 7 to 10 go to
            // the send-email screen, each with the type its handler names.
            case 5: return FebTransferLinksScreenKt.identityInt((Integer) input);
            case 6: return FebTransferLinksScreenKt.identityIndex((Integer) input);
            case 7: return ComposableSingletons$FebTransferSendEmailScreenKt.ignoreEmailChange((String) input);
            case 8: return ComposableSingletons$FebTransferSendEmailScreenKt.ignoreTextChange((String) input);
            case 9: return ComposableSingletons$FebTransferSendEmailScreenKt.ignoreToggle((Boolean) input);
            case 10: return ComposableSingletons$FebTransferSendEmailScreenKt.ignoreExpiredOption((FebTransferSendEmailExpiredOption) input);
            // Selectors 11 to 16 belong to torrent content: 13 takes a Long, 15 and 16 take a
            // TorrentFileUiNode, and the others take an Integer.
            case 11: return ComposableSingletons$TorrentContentScreenKt.emptyIndexSelect((Integer) input);
            case 12: return ComposableSingletons$TorrentContentScreenKt.emptyIndexAction((Integer) input);
            case 13: return ComposableSingletons$TorrentContentScreenKt.formatSampleSize((Long) input);
            case 14: return TorrentContentViewModel.formatNumber((Integer) input);
            case 15: return TorrentContentViewModelKt.toggleLeafSelectionNode((TorrentFileUiNode) input);
            case 16: return TorrentContentViewModelKt.toggleExpandedNode((TorrentFileUiNode) input);
            // Selectors 17 to 24 cover the transfer root and the uploading tab. Selectors 22 and
            // 24 both call a pauseItem, but on different classes, so they are not interchangeable.
            case 17: return ComposableSingletons$TransferScreenKt.ignoreTabChanged((TransferTab) input);
            case 18: return ComposableSingletons$TransferScreenKt.ignoreTransferTabClick((TransferTab) input);
            case 19: return ComposableSingletons$UploadingTabScreenKt.onWaitingPreviewAction((UploadingTabAction) input);
            case 20: return ComposableSingletons$UploadingTabScreenKt.onMixedPreviewAction((UploadingTabAction) input);
            case 21: return UploadingTabScreenKt.ignoreEditChange((Boolean) input);
            case 22: return UploadingTabViewModel.pauseItem((UploadingItemState) input);
            case 23: return UploadingTabViewModel$listener$1.waitItem((UploadingItemState) input);
            case 24: return UploadingTabViewModel$listener$1.pauseItem((UploadingItemState) input);
            // Selector 26 takes the whole DownloadTask array as its one argument.
            case 25: return FileMoreActionClickHandlerPortImplKt.isFileMoreActionNavKey((NavKey) input);
            case 26: return PauseDownloadsForUserSwitchKt.cancelDownloadTasks((DownloadTask[]) input);
            case 27: return FileMoreActionMutationHandlers.removeFromRecentErrorMessage((Throwable) input);
            case 28: return FileMoreActionMutationHandlers.removeSubFileErrorMessage((Throwable) input);
            // Selectors 27, 28 and the default all take a Throwable. Only the default reaches
            // markWatchErrorMessage, and it also receives every selector above 28.
            default: return FileMoreActionMutationHandlers.markWatchErrorMessage((Throwable) input);
        }
    }
}
