/*
 * Supplies Kotlin default arguments for the reader preview port's two methods and forwards each
 * call to the port. The defaults match those written for the same-named methods on the metadata
 * pane reader host port and the download coordinator port. They are kept separately here, though,
 * so each copy has to be changed on its own. A non-null marker throws in both methods.
 */
package app.filepreview.defaults;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

public abstract class ReaderNativePreviewDefaults {

    public static void openReader(
            ReaderNativePreviewPort $this,
            Context context,
            FilePreviewModel folder,
            String voiceType,
            String folderId,
            String voiceId,
            boolean categoryId,
            String segmentsUtf8,
            String playlist,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openReader");
        }
        // segmentsUtf8 (bit 0x40) and playlist (bit 0x80) are the only optional parameters, and
        // both default to null.
        if ((mask & 0x40) != 0) {
            segmentsUtf8 = null;
        }
        if ((mask & 0x80) != 0) {
            playlist = null;
        }
        $this.openReader(context, folder, voiceType, folderId, voiceId, categoryId, segmentsUtf8, playlist);
    }

    public static void startReaderFileDownload(
            ReaderNativePreviewPort $this,
            Context context,
            LifecycleOwner filePath,
            ReaderNativePreviewLoadCallbacks segmentsUtf8,
            String voiceId,
            String uri,
            String normalizedRoot,
            String userUuid,
            String title,
            String fileName,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startReaderFileDownload");
        }
        // An omitted fileName (bit 0x100) is filled from voiceId, so both arguments carry the same
        // string.
        if ((mask & 0x100) != 0) {
            fileName = voiceId;
        }
        $this.startReaderFileDownload(context, filePath, segmentsUtf8, voiceId, uri, normalizedRoot, userUuid, title, fileName);
    }
}
