/*
 * Supplies Kotlin defaults for openReader on the metadata pane's reader host port. When omitted,
 * segmentsUtf8 (bit 0x40) and playlist (bit 0x80) become null, and the other six arguments pass
 * through. A non-null marker throws.
 */
package app.filepreview.defaults;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

public abstract class MetadataDetailPaneReaderDefaults {

    public static void openReader(
            MetadataDetailPaneReaderHostPort $this,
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
        if ((mask & 0x40) != 0) {
            segmentsUtf8 = null;
        }
        // Example: mask 0xC0 passes null for both, while mask 0x40 keeps the caller's playlist.
        if ((mask & 0x80) != 0) {
            playlist = null;
        }
        $this.openReader(context, folder, voiceType, folderId, voiceId, categoryId, segmentsUtf8, playlist);
    }
}
