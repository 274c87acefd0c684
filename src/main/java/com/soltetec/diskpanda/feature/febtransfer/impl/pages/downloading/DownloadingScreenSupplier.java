/*
 * Wraps one MutableState and a numeric variant in a single Function0, so that many screens can
 * share one class for a no-argument callback that acts on their own state. The constructor fixes
 * both fields. invoke switches on the variant and passes the state to the matching top-level
 * function in one of the imported screen files, returning whatever that function returns. Variants
 * 0 through 28 each map to one named function, and every other value falls to the player-surface
 * handler. Because the mapping is by position, callers and this switch must agree on every number.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContentKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailLabelsDialogKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchChromeKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda over a single state; the variant picks which screen callback runs.
public final class DownloadingScreenSupplier implements Function0 {
    /**
     * Chooses the target in invoke. It is final and set only by the constructor, so one instance
     * always calls the same function.
     */
    public final int variant;
    /**
     * Passed unchanged to the selected function; this class never reads it or writes to it itself.
     */
    public final MutableState state;

    /**
     * Parameters come state first and variant second, the reverse of the field order. Swapping the
     * arguments at a call site fails to compile because the types differ.
     */
    public DownloadingScreenSupplier(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with variant 9 calls
        // TransferDetailScreenKt.onDetailStateToggle(state), while one built with 30 or -1 reaches
        // the default branch.
        switch (variant) {
            case 0:
                return DownloadingScreenKt.onDownloadingStateChange(state);
            case 1:
                return FebTransferScreenKt.onTransferStateShow(state);
            case 2:
                return FebTransferScreenKt.onTransferStateHide(state);
            case 3:
                return FebTransferScreenKt.onTransferStateToggle(state);
            case 4:
                return FebTransferLinksScreenKt.onLinksStateShow(state);
            case 5:
                return FebTransferLinksScreenKt.onLinksStateHide(state);
            case 6:
                return FebTransferLinksScreenKt.onLinksStateToggle(state);
            case 7:
                return TransferDetailScreenKt.onDetailStateShow(state);
            case 8:
                return TransferDetailScreenKt.onDetailStateHide(state);
            case 9:
                return TransferDetailScreenKt.onDetailStateToggle(state);
            case 10:
                return TransferDetailScreenKt.onDetailStateReset(state);
            case 11:
                return UploadingTabScreenKt.onUploadingStateShow(state);
            case 12:
                return UploadingTabScreenKt.onUploadingStateHide(state);
            case 13:
                return FileHistoryActionScreenKt.onHistoryStateShow(state);
            case 14:
                return FileHistoryActionScreenKt.onHistoryStateHide(state);
            case 15:
                return FileListContentKt.onFileListStateChange(state);
            case 16:
                return FilesScreenKt.onFilesStateShow(state);
            case 17:
                return FilesScreenKt.onFilesStateHide(state);
            case 18:
                return SingleImageNativePreviewKt.onImagePreviewStateChange(state);
            case 19:
                return TranscodeStatusSectionKt.onTranscodeStateShow(state);
            case 20:
                return TranscodeStatusSectionKt.onTranscodeStateHide(state);
            case 21:
                return TranscodeStatusSectionKt.onTranscodeStateToggle(state);
            case 22:
                return VideoFileDetailPaneKt.onVideoDetailStateChange(state);
            case 23:
                return ImageFileDetailContentKt.onImageDetailStateShow(state);
            case 24:
                return ImageFileDetailContentKt.onImageDetailStateHide(state);
            case 25:
                return ImageFileDetailLabelsDialogKt.onLabelsStateChange(state);
            case 26:
                return FileSwitchChromeKt.onChromeStateShow(state);
            case 27:
                return FileSwitchChromeKt.onChromeStateHide(state);
            case 28:
                return ImdbBindTvNativeScreenKt.onImdbBindStateChange(state);
            // Catch-all for any variant outside 0–28. A new target therefore needs its own case
            // placed before default; it cannot reuse this branch.
            default:
                return BoundTvPlayerSurfaceKt.onPlayerSurfaceStateChange(state);
        }
    }
}
