/*
 * Returns a fixed player version label; the display variant delegates to it and ignores the host
 * argument.
 */
package com.bradetro.videoplayer;

public abstract class PlayerVersion {

    public static String getVersion(VideoPlayerHostCallbacks host) {
        return "nPlayer v3";
    }

    public static String getDisplayVersion(VideoPlayerHostCallbacks host) {
        return getVersion(host);
    }
}
