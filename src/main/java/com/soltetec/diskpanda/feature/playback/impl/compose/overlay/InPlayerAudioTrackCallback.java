/*
 * Feeds an audio-track result into InPlayerAudioTrackViewModel through a Function1: kind 0 casts
 * the argument to SelectAudioTack for onAudioUrlLoaded, any other kind casts it to a List for
 * onExternalAudioTracksLoaded, and both return Unit.INSTANCE.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay;

import com.bradetro.videoplayer.model.SelectAudioTack;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InPlayerAudioTrackCallback implements Function1 {
    public final int kind;
    public final InPlayerAudioTrackViewModel viewModel;

    public InPlayerAudioTrackCallback(InPlayerAudioTrackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                this.viewModel.onAudioUrlLoaded((SelectAudioTack) object);
                return Unit.INSTANCE;
            default:
                this.viewModel.onExternalAudioTracksLoaded((List) object);
                return Unit.INSTANCE;
        }
    }
}
