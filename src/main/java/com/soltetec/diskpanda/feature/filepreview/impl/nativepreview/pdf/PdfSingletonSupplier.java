/*
 * Folds a fixed table of twenty-nine zero-argument calls, plus a fallback, into one Function0
 * type. Each instance fixes an index when built, and every invoke calls the method at that index
 * and returns its result unchanged. The calls span the PDF, reader, web, image, file-switching,
 * IMDb-binding and metadata screens. Indexes 0 to 28 each select one call; any other index,
 * including negatives, selects the metadata-detail call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ComposableSingletons$ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.EpubNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.TextNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ComposableSingletons$FileImageDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.ComposableSingletons$FileImageViewerScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FilePreviewScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragGestureKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchPhotoViewSwipeKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ComposableSingletons$ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 分派到各预览页面中的无参函数。
 */
public final class PdfSingletonSupplier implements Function0 {
    /**
     * Read on every invoke; it is final, so one instance always calls the same method.
     */
    public final int index;

    public PdfSingletonSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Example: index 13 calls FileSwitchDragGestureKt.isNeverBlocked and returns its result as
        // is, with no cast or wrapping.
        switch (this.index) {
            // Indexes 0 to 2 reach the PDF preview, 3 to 8 the reader previews, and 9 the web
            // preview.
            case 0: return ComposableSingletons$PdfNativePreviewKt.emptyActionContent();
            case 1: return ComposableSingletons$PdfNativePreviewKt.emptyLabelContent();
            case 2: return PdfNativePreviewKt.noopAction();
            case 3: return ComposableSingletons$ReaderDownloadActionSectionKt.emptyLambdaZero();
            case 4: return ComposableSingletons$ReaderDownloadActionSectionKt.emptyLambdaOne();
            case 5: return ComposableSingletons$ReaderDownloadActionSectionKt.emptyLambdaTwo();
            case 6: return EpubNativePreviewKt.noOpUnitAction();
            case 7: return ReaderDownloadActionSectionKt.emptyActionLambda();
            case 8: return TextNativePreviewKt.noOpAction();
            case 9: return WebNativePreviewKt.noOpAction();
            // Indexes 10 and 11 reach the image detail and image viewer screens, 12 the file
            // preview screen, and 13 and 14 the file-switch gesture code.
            case 10: return ComposableSingletons$FileImageDetailScreenKt.emptyAction();
            case 11: return ComposableSingletons$FileImageViewerScreenKt.noOpAction();
            case 12: return FilePreviewScreenKt.noOp();
            case 13: return FileSwitchDragGestureKt.isNeverBlocked();
            case 14: return FileSwitchPhotoViewSwipeKt.defaultDragCallbacks();
            // Indexes 15 to 24 reach the IMDb bind detail, movie and TV screens.
            case 15: return ComposableSingletons$ImdbBindDetailScreenKt.emptyContent();
            case 16: return ComposableSingletons$ImdbBindDetailScreenKt.emptyMovieContent();
            case 17: return ComposableSingletons$ImdbBindDetailScreenKt.emptyScaffoldContent();
            case 18: return ComposableSingletons$ImdbBindMovieNativeScreenKt.emptySampleMovieContent();
            case 19: return ComposableSingletons$ImdbBindMovieNativeScreenKt.emptyMovieFileContent();
            case 20: return ComposableSingletons$ImdbBindTvNativeScreenKt.emptyTvFileContent();
            case 21: return ComposableSingletons$ImdbBindTvNativeScreenKt.emptyTvEpisodeContent();
            case 22: return ComposableSingletons$ImdbBindTvNativeScreenKt.emptyTvContent();
            case 23: return ImdbBindMovieNativeScreenKt.doNothing();
            case 24: return ImdbBindTvNativeScreenKt.noOp();
            // Indexes 25 to 27 reach the IMDb bind dialog, and 28 the IMDb web screen.
            case 25: return ComposableSingletons$ImdbBindDialogScreenKt.noOpCallback();
            case 26: return ComposableSingletons$ImdbBindDialogScreenKt.noOpAction();
            case 27: return ImdbBindDialogScreenKt.noOpAction();
            case 28: return ImdbWebScreenKt.noOp();
            // An index above 28 or below 0 lands here, so an out-of-range index returns this
            // result instead of throwing.
            default: return FileMetadataDetailScreenKt.invokeEmptyAction();
        }
    }
}
