package com.soltetec.diskpanda.feature.playback.impl.compose;

import android.widget.FrameLayout;

import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.i1_2;

import kotlin.jvm.functions.Function1;

/**
 * One-argument view callback. Variants 0 to 2 take an i1_2 target and a FrameLayout to update,
 * attach or release the player container. Any other value takes a PlaybackComposeLoadView target
 * and an e0_2 to dispose it.
 */
public final class VideoPlaybackViewFactory implements Function1 {
    public final int variant;
    public final Object target;

    public VideoPlaybackViewFactory(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return VideoPlaybackScreenKt.updatePlayerContainer((i1_2) this.target, (FrameLayout) obj);
            case 1:
                return VideoPlaybackScreenKt.attachPlayerContainer((i1_2) this.target, (FrameLayout) obj);
            case 2:
                return VideoPlaybackScreenKt.releasePlayerContainer((i1_2) this.target, (FrameLayout) obj);
            default:
                return PlaybackComposeLoadViewKt.disposeLoadView((PlaybackComposeLoadView) this.target, (e0_2) obj);
        }
    }
}
