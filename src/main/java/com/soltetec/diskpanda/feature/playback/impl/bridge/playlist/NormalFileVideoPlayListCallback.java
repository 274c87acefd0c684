/*
 * Adapts one of three play-list callbacks to a single-argument Kotlin function. The variant chosen
 * at construction decides which NormalFileVideoPlayList method gets the stored callback together
 * with the incoming list, and every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.playlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NormalFileVideoPlayListCallback implements Function1 {
    public final int variant;
    public final NormalFileVideoPlayList playList;
    public final Function1 callback;

    public NormalFileVideoPlayListCallback(NormalFileVideoPlayList normalFileVideoPlayList, Function1 function1, int variant) {
        this.variant = variant;
        this.playList = normalFileVideoPlayList;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to List, so a non-list value throws ClassCastException. Variant 0
        // goes to lastVideoListCallback, 1 to nextVideoListCallback, and any other value, negative
        // included, goes to videoListCallback.
        switch (this.variant) {
            case 0:
                this.playList.lastVideoListCallback(this.callback, (List) obj);
                return Unit.INSTANCE;
            case 1:
                this.playList.nextVideoListCallback(this.callback, (List) obj);
                return Unit.INSTANCE;
            default:
                this.playList.videoListCallback(this.callback, (List) obj);
                return Unit.INSTANCE;
        }
    }
}
