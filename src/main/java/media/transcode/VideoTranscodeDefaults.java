/*
 * Fills in defaults before forwarding a video transcode request. Flag bit 4 replaces codec with 0
 * and bit 8 replaces width with null, so flags 12 sends both defaults. A non-null marker throws
 * before the data source is called; otherwise the continuation goes through unchanged and the
 * source's result is returned.
 */
package media.transcode;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;

import kotlin.coroutines.Continuation;

public abstract class VideoTranscodeDefaults {
    public static Object requestVideoTranscodeWithDefaults(
        FilePreviewNetworkDataSource source,
        String fileId,
        String filename,
        int codec,
        Integer width,
        Continuation continuation,
        int flags,
        Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                "Super calls with default arguments not supported in this target, function: requestVideoTranscode"
            );
        }
        return source.requestVideoTranscode(
            fileId,
            filename,
            (flags & 4) != 0 ? 0 : codec,
            (flags & 8) != 0 ? null : width,
            continuation
        );
    }
}
