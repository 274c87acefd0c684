/*
 * Wraps a track list and a four-argument track callback into a no-argument action. When the action
 * runs, it hands both values to one of two screen functions and returns that function's result
 * unchanged.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class MusicTopTracksDetailAction implements Function0 {
    // Selects which screen lambda invoke() forwards to.
    public final int variant;
    public final List tracks;
    public final Function4 trackCallback;

    public MusicTopTracksDetailAction(List tracks, Function4 trackCallback, int variant) {
        this.variant = variant;
        this.tracks = tracks;
        this.trackCallback = trackCallback;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Only 0 selects the first target; every other value, negative numbers included, takes the
        // second.
        switch (variant) {
            case 0:
                return MusicTopTracksDetailScreenKt.playSignFile$lambda$2(tracks, trackCallback);
            default:
                return MusicTopTracksDetailScreenKt.playSignFile$lambda$9(tracks, trackCallback);
        }
    }
}
