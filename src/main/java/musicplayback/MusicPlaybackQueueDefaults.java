/*
 * Two static helpers for the platform port apply mask-selected defaults before forwarding: one for
 * a JSON playback request and one for replacing the queue. Each rejects a non-null tag first, then
 * overwrites only the flagged booleans, then makes a single port call with the remaining arguments
 * unchanged.
 */
package musicplayback;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort;

import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class MusicPlaybackQueueDefaults {

    // ──────────────────────────────────────────────────────────────────────
    // Default-parameter helper for MusicPlaybackConnectionPlatformPort.playMusicFilesJson
    //
    // 掩码中标记的参数取默认值；传入非空 tag 时抛出 UnsupportedOperationException。
    // ──────────────────────────────────────────────────────────────────────
    public static Object playMusicFilesJsonWithDefaults(
            MusicPlaybackConnectionPlatformPort port,
            String json,
            boolean autoPlay,   /* 0x02 */
            boolean resetQueue, /* 0x04 */
            Continuation continuation,
            int mask,
            Object tag
    ) {
        // The tag check comes first, so a non-null tag throws even when no mask bits are set.
        if (tag != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playMusicFilesJson");
        }

        // Example: mask 0x02 with autoPlay false and resetQueue true sends true and true. The
        // result of the port call is returned as is.
        if ((mask & 0x00000002) != 0) {
            autoPlay = true;
        }
        if ((mask & 0x00000004) != 0) {
            resetQueue = false;
        }

        return port.playMusicFilesJson(json, autoPlay, resetQueue, continuation);
    }

    // ──────────────────────────────────────────────────────────────────────
    // Default-parameter helper for MusicPlaybackConnectionPlatformPort.replaceQueue
    // ──────────────────────────────────────────────────────────────────────
    public static void replaceQueueWithDefaults(
            MusicPlaybackConnectionPlatformPort port,
            List input,
            int index,
            boolean shuffle, /* 0x04 */
            boolean reset,   /* 0x08 */
            int mask,
            Object tag
    ) {
        if (tag != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceQueue");
        }

        // Here the bits sit one position higher than in the JSON helper: 0x04 forces shuffle true
        // and 0x08 forces reset false. Input and index are never replaced, whatever the mask.
        if ((mask & 0x00000004) != 0) {
            shuffle = true;
        }
        if ((mask & 0x00000008) != 0) {
            reset = false;
        }

        port.replaceQueue(input, index, shuffle, reset);
    }

}
