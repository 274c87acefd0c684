package com.soltetec.diskpanda.feature.playback.impl.compose;

import androidx.compose.runtime.MutableState;

import com.bradetro.videoplayer.player.SimplePlayerController;
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackCompositionPorts;

import kotlin.jvm.functions.Function0;

/**
 * Supplier whose target type depends on variant: 0 needs a SimplePlayerListener, 1 needs
 * PlaybackCompositionPorts, and any other value needs an MutableState. A target of another type fails with
 * ClassCastException on invoke.
 */
public final class VideoPlaybackProviderSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public VideoPlaybackProviderSupplier(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return VideoPlaybackScreenHostKt.providePlayerListener((SimplePlayerController.SimplePlayerListener) this.target);
            case 1:
                return VideoPlaybackScreenHostKt.disposeCompositionPorts((PlaybackCompositionPorts) this.target);
            default:
                return VideoPlaybackScreenKt.readScreenState((MutableState) this.target);
        }
    }
}
