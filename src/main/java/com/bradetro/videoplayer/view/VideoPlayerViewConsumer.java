/*
 * Acts as a Kotlin one-argument function that passes its argument to a VideoPlayerView helper
 * chosen by selector and returns that helper's result.
 */
package com.bradetro.videoplayer.view;

import com.avery.subtitle.model.Subtitle;

import kotlin.jvm.functions.Function1;

/* Passes its argument to the VideoPlayerView action picked by selector. */
public final class VideoPlayerViewConsumer implements Function1 {
    public final int selector;
    public final VideoPlayerView owner;

    public VideoPlayerViewConsumer(VideoPlayerView owner, int selector) {

        this.selector = selector;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                // Selector 0 expects a String; any other argument type throws ClassCastException.
                String itemKey = (String) p0;

                return VideoPlayerView.fetchHttpStatusCode(this.owner, itemKey);
            default:
                // Every selector other than 0 expects a Subtitle.
                Subtitle subtitle = (Subtitle) p0;

                return VideoPlayerView$findView$5.invoke(this.owner, subtitle);
        }
    }
}
