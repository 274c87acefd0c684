package com.soltetec.diskpanda.feature.playback.impl.compose;

import android.widget.FrameLayout;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * One-argument view callback. Variants 0 to 2 take an MutableState target and a FrameLayout to update,
 * attach or release the player container. Any other value takes a PlaybackComposeLoadView target
 * and an DisposableEffectScope to dispose it.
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
                return VideoPlaybackScreenKt.updatePlayerContainer((MutableState) this.target, (FrameLayout) obj);
            case 1:
                return VideoPlaybackScreenKt.attachPlayerContainer((MutableState) this.target, (FrameLayout) obj);
            case 2:
                return VideoPlaybackScreenKt.releasePlayerContainer((MutableState) this.target, (FrameLayout) obj);
            default:
                return PlaybackComposeLoadViewKt.disposeLoadView((PlaybackComposeLoadView) this.target, (DisposableEffectScope) obj);
        }
    }
}
