/*
 * Two static helpers apply mask-selected default values to playback requests and then forward them
 * to the host port; one takes a MusicFiles object and the other a JSON string. Both follow the
 * same order: reject a non-null marker, overwrite the flagged booleans, then pass the possibly
 * updated flags and the continuation straight to the port. Each returns whatever the port returns.
 */
package musicplayback;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;
import com.soltetec.diskpanda.model.MusicFiles;

import kotlin.coroutines.Continuation;

public abstract class MusicPlaybackConnectionDefaults {

    // ========================================================================
    // Host interface default helper — playMusicFiles
    //
    // Arguments flagged in the mask take their defaults:
    // 0x02 -> autoPlay = true, 0x04 -> reset = false.
    // ========================================================================
    public static Object playMusicFilesWithDefaults(
            MusicPlaybackConnectionHostPort port,
            MusicFiles input,
            boolean autoPlay,
            boolean reset,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        // A non-null marker throws before any mask handling, so no port call happens.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playMusicFiles");
        }

        // Mask bits only force values, and a clear bit keeps the caller's flag. Example: mask 0x06
        // with autoPlay false and reset true sends autoPlay true and reset false.
        if ((mask & 0x00000002) != 0) {
            autoPlay = true;
        }
        if ((mask & 0x00000004) != 0) {
            reset = false;
        }
        return port.playMusicFiles(input, autoPlay, reset, continuation);
    }

    // ========================================================================
    // Host interface default helper — playMusicFilesJson
    //
    // Same defaults as playMusicFiles: 0x02 = second arg, 0x04 = third arg.
    // ========================================================================
    public static Object playMusicFilesJsonWithDefaults(
            MusicPlaybackConnectionHostPort port,
            String json,
            boolean autoPlay,
            boolean reset,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: playMusicFilesJson");
        }

        // Bit 0x01 is never checked, so the json string is passed through unchanged whatever the
        // mask holds.
        if ((mask & 0x00000002) != 0) {
            autoPlay = true;
        }
        if ((mask & 0x00000004) != 0) {
            reset = false;
        }
        return port.playMusicFilesJson(json, autoPlay, reset, continuation);
    }

}
