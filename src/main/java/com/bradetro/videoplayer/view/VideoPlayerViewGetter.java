/*
 * Acts as a Kotlin no-argument function tied to a VideoPlayerView and a selector, returning the
 * result of the owner helper that the selector picks.
 */
package com.bradetro.videoplayer.view;

import kotlin.jvm.functions.Function0;

/* Runs the VideoPlayerView action picked by selector. */
public final class VideoPlayerViewGetter implements Function0 {
    public final int selector;
    public final VideoPlayerView owner;

    public VideoPlayerViewGetter(VideoPlayerView owner, int selector) {

        this.selector = selector;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 2 each call one of the three showAudioDelayPanel helpers; any other value
        // goes to VideoPlayerView$findView$5.invoke.
        switch (selector) {
            case 0:
                return VideoPlayerView.showAudioDelayPanelFromDialog(this.owner);
            case 1:
                return VideoPlayerView.showAudioDelayPanelFromSelector(this.owner);
            case 2:
                return VideoPlayerView.showAudioDelayPanelFromTrackMenu(this.owner);
            default:
                return VideoPlayerView$findView$5.invoke(this.owner);
        }
    }
}
