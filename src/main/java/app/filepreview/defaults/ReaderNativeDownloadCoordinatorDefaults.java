/*
 * Supplies the Kotlin default for fileName in startReaderFileDownload and forwards all nine
 * arguments to the download coordinator port. A non-null marker throws.
 */
package app.filepreview.defaults;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadCoordinatorPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks;

public abstract class ReaderNativeDownloadCoordinatorDefaults {

    public static void startReaderFileDownload(
            ReaderNativeDownloadCoordinatorPort $this,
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
        // Bit 0x100 marks fileName, the ninth parameter, as omitted. It then takes the value of
        // voiceId, so this default depends on another argument rather than a constant. Example:
        // mask 0x100 with voiceId "a" sends "a" in both slots.
        if ((mask & 0x100) != 0) {
            fileName = voiceId;
        }
        $this.startReaderFileDownload(context, filePath, segmentsUtf8, voiceId, uri, normalizedRoot, userUuid, title, fileName);
    }
}
