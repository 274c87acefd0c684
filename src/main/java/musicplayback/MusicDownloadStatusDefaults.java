/*
 * Static helper that fills in default arguments before forwarding to the port's resolve call. A
 * non-null source aborts the call, and bits in the caller mask reset the timestamp and the
 * selector to zero.
 */
package musicplayback;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort;

public abstract class MusicDownloadStatusDefaults {

    /**
     * Calls {@link MusicDownloadStatusPlatformPort#resolve(long, long, int)}, replacing the
     * arguments flagged in the mask with their Kotlin default values.
     */
    public static int resolveWithDefaults(
            MusicDownloadStatusPlatformPort port,
            long fileId,
            long timestampMs,
            int selector,
            int caller,
            Object source
    ) {
        // Any non-null source throws before the mask is read, so the port is never reached in that
        // case.
        if (source != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve");
        }

        // Bit 0x02 zeroes timestampMs and bit 0x04 zeroes selector. No other bit is checked, so
        // fileId always passes through unchanged. Example: caller 6 zeroes both.
        if ((caller & 0x00000002) != 0) {
            timestampMs = 0L;
        }
        if ((caller & 0x00000004) != 0) {
            selector = 0;
        }

        return port.resolve(fileId, timestampMs, selector);
    }

}
