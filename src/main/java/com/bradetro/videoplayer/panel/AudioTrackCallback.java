/*
 * Adapts three audio track panel handlers to one Kotlin Function1. The kind given at construction
 * picks the handler, and the stored panel is passed along with the argument.
 */
package com.bradetro.videoplayer.panel;

import com.bradetro.videoplayer.model.AudioTrack;
import com.bradetro.videoplayer.model.SelectAudioTack;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AudioTrackCallback implements Function1 {
    public final int kind;
    public final AudioTrackPanel panel;

    public AudioTrackCallback(AudioTrackPanel audioTrackPanel, int i) {
        this.kind = i;
        this.panel = audioTrackPanel;
    }

    @Override // pr.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a SelectAudioTack and kind 1 a List. Every other kind expects an
        // AudioTrack, and a wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return AudioTrackPanel.onAudioTrackSelected(this.panel, (SelectAudioTack) obj);
            case 1:
                return AudioTrackPanel.onExternalAudiosLoaded(this.panel, (List) obj);
            default:
                return AudioTrackPanel$initData$4.onTrackItemClick(this.panel, (AudioTrack) obj);
        }
    }
}
