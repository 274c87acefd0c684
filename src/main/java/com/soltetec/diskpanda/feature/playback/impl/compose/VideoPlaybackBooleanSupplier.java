/*
 * Zero-argument supplier that asks VideoPlaybackScreenHostKt a yes/no question about the captured
 * VideoPlaybackEngine and boxes the answer. Variant 0 uses enterMiniPlayerOnInAppExit and any
 * other value uses consumeLockedScreenBack.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose;

import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackEngine;

import kotlin.jvm.functions.Function0;

public final class VideoPlaybackBooleanSupplier implements Function0 {
    public final int variant;
    public final VideoPlaybackEngine engine;

    public VideoPlaybackBooleanSupplier(VideoPlaybackEngine videoPlaybackEngine, int variant) {
        this.variant = variant;
        this.engine = videoPlaybackEngine;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (this.variant) {
            case 0:
                result = VideoPlaybackScreenHostKt.enterMiniPlayerOnInAppExit(this.engine);
                break;
            default:
                result = VideoPlaybackScreenHostKt.consumeLockedScreenBack(this.engine);
                break;
        }
        // Boolean.valueOf returns the shared TRUE or FALSE instance rather than allocating a new
        // object.
        return Boolean.valueOf(result);
    }
}
