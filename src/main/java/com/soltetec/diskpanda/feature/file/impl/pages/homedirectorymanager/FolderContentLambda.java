/*
 * Packs many unrelated two-argument callbacks behind one Function2 type. Each instance stores an
 * integer id at construction, and invoke sends both arguments to the static target chosen by that
 * id. Most targets take a Compose Composer plus an Integer. A few take an int with a
 * HomeDirectoryItem, two ints, a Context with a String, an int with a String, or two download
 * snapshots. Callers must build an instance with the id whose target matches the argument types
 * they will pass, since invoke only casts and forwards.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.api.bridge.HomeDirectoryItem;
import com.soltetec.diskpanda.feature.file.impl.pages.homefilelist.ComposableSingletons$HomeFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.ComposableSingletons$MoveFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.ComposableSingletons$OutOfMemoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.ComposableSingletons$RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ComposableSingletons$ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.starred.ComposableSingletons$StarredScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.ComposableSingletons$WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadSnapshot;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ComposableSingletons$ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComposableSingletons$ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.ComposableSingletons$DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.ComposableSingletons$OfflineImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.ComposableSingletons$RecentImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.ComposableSingletons$SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.ComposableSingletons$TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.ComposableSingletons$OtherNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.ComposableSingletons$PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ComposableSingletons$ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewSession;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.ComposableSingletons$WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.navigation.FileMetadataDetailNavEntryKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ComposableSingletons$FileImageDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ComposableSingletons$ImageFileDetailLabelsDialogKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.ComposableSingletons$FileImageViewerScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that dispatches to one of several lambdas, chosen by the id given at construction.
 */
public final class FolderContentLambda implements Function2 {
    /**
     * Selects the target in invoke; it is final, so one instance always dispatches to the same
     * target for its whole life.
     */
    public final int functionId;

    /**
     * Accepts any int. Ids 0 through 28 each have their own case, and every other value, such as
     * 29 or -1, falls through to the default target.
     */
    public FolderContentLambda(int i) {
        this.functionId = i;
    }

    /**
     * Casts the raw arguments to the types the chosen target expects and returns its result
     * unchanged. A wrong-typed argument throws ClassCastException, and a null where an Integer is
     * unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The order of the cases does not affect matching: Java runs the case equal to functionId,
        // and the default placed in the middle runs only when no case matches. Because that
        // default exists, every path returns, so nothing is needed after the switch.
        switch (this.functionId) {
            // Id 2 is the one case taking an int and a HomeDirectoryItem instead of a Composer;
            // the first argument is unboxed, so it must be a non-null Integer.
            case 2: return HomeDirectoryManagerScreenKt.invokeDirectoryItemKey(((Integer) first).intValue(), (HomeDirectoryItem) second);
            // Cases with a Composer and an Integer, like this one, pass the composer through as is
            // and unbox the second argument to an int before calling the target.
            case 1: return ComposableSingletons$HomeDirectoryManagerScreenKt.renderContent((Composer) first, ((Integer) second).intValue());
            case 9: return ComposableSingletons$StarredScreenKt.renderLambda((Composer) first, ((Integer) second).intValue());
            case 19: return ComposableSingletons$OtherNativePreviewKt.renderOtherPreview((Composer) first, ((Integer) second).intValue());
            case 27: return ComposableSingletons$FileImageDetailScreenKt.previewContent((Composer) first, ((Integer) second).intValue());
            case 8: return ComposableSingletons$ShareFileListScreenKt.composeContent((Composer) first, ((Integer) second).intValue());
            case 18: return ComposableSingletons$TranscodeStatusSectionKt.renderCloseIcon((Composer) first, ((Integer) second).intValue());
            // Ids 24, 25 and 26 all take a Context and a String but call three different targets
            // in the same class. Swapping these ids changes behavior without any type error.
            case 24: return FileMetadataDetailNavEntryKt.returnUnitForText((Context) first, (String) second);
            // Id 0 is the only case taking two Integers; both are unboxed before the call, so
            // neither may be null.
            case 0: return ComposableSingletons$HomeDirectoryManagerScreenKt.computeOffset(((Integer) first).intValue(), ((Integer) second).intValue());
            case 25: return FileMetadataDetailNavEntryKt.returnUnitForContext((Context) first, (String) second);
            case 15: return ComposableSingletons$OfflineImageNativePreviewKt.renderOfflineImagePreview((Composer) first, ((Integer) second).intValue());
            case 13: return ComposableSingletons$ComicNativePreviewKt.invokeComicPreviewContent((Composer) first, ((Integer) second).intValue());
            case 6: return ComposableSingletons$OutOfMemoryScreenKt.outOfMemoryScreenContent((Composer) first, ((Integer) second).intValue());
            case 17: return ComposableSingletons$SingleImageNativePreviewKt.renderSingleImagePreview((Composer) first, ((Integer) second).intValue());
            case 20: return ComposableSingletons$PdfNativePreviewKt.pdfPreviewContent((Composer) first, ((Integer) second).intValue());
            // Catches any id without its own case. An unexpected id therefore does not fail here;
            // it reaches this viewer target and fails only if the arguments are not a Composer and
            // an Integer.
            default: return ComposableSingletons$FileImageViewerScreenKt.renderViewerPreview((Composer) first, ((Integer) second).intValue());
            case 4: return ComposableSingletons$MoveFileScreenKt.closeIconContent((Composer) first, ((Integer) second).intValue());
            case 10: return ComposableSingletons$WifiUploadSubtitleScreenKt.previewScreen((Composer) first, ((Integer) second).intValue());
            case 3: return ComposableSingletons$HomeFileListScreenKt.renderLambda((Composer) first, ((Integer) second).intValue());
            // Id 11 takes an Integer and a String, a shape no other case uses.
            case 11: return WifiUploadSubtitleScreenKt.stableKeyForItem(((Integer) first).intValue(), (String) second);
            case 5: return ComposableSingletons$MoveFileScreenKt.placeholderContent((Composer) first, ((Integer) second).intValue());
            case 26: return FileMetadataDetailNavEntryKt.returnUnitForString((Context) first, (String) second);
            case 14: return ComposableSingletons$DirectoryImageNativePreviewKt.renderDirectoryImagePreview((Composer) first, ((Integer) second).intValue());
            case 12: return ComposableSingletons$ApkNativePreviewKt.renderApkPreview((Composer) first, ((Integer) second).intValue());
            case 16: return ComposableSingletons$RecentImageNativePreviewKt.renderRecentImagePreview((Composer) first, ((Integer) second).intValue());
            case 28: return ComposableSingletons$ImageFileDetailLabelsDialogKt.labelsDialogContent((Composer) first, ((Integer) second).intValue());
            case 7: return ComposableSingletons$RecentScreenKt.recentItemContent((Composer) first, ((Integer) second).intValue());
            case 21: return ComposableSingletons$ReaderDownloadActionSectionKt.startReadingContent((Composer) first, ((Integer) second).intValue());
            case 23: return ComposableSingletons$WebNativePreviewKt.runWebNativePreviewContent((Composer) first, ((Integer) second).intValue());
            // Id 22 passes two ReaderNativeDownloadSnapshot values. Plain reference casts let null
            // through, so either argument may reach the target as null.
            case 22: return ReaderNativePreviewSession.isSameDownloadSnapshot((ReaderNativeDownloadSnapshot) first, (ReaderNativeDownloadSnapshot) second);
        }
    }
}
