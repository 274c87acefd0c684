/*
 * Decides whether an error code calls for the fallback: true only for the six codes 4001 through
 * 4006, false for all others.
 */
package com.bradetro.videoplayer.player;

final class ExoDecoderFallbackPolicy {
    private ExoDecoderFallbackPolicy() {
    }

    public static boolean shouldFallbackToVlc(int errorCode) {
        return errorCode == 4001
            || errorCode == 4002
            || errorCode == 4003
            || errorCode == 4004
            || errorCode == 4005
            || errorCode == 4006;
    }
}
