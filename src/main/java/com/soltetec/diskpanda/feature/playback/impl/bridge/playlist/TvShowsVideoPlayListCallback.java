/*
 * Adapts a two-argument Kotlin function onto one of three TvShowsVideoPlayList episode methods,
 * chosen once by the variant. It passes the stored callback first, then both incoming lists
 * unchanged and in their original order, and every branch returns Unit.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge.playlist;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TvShowsVideoPlayListCallback implements Function2 {
    public final int variant;
    public final TvShowsVideoPlayList playList;
    public final Function1 callback;

    public TvShowsVideoPlayListCallback(TvShowsVideoPlayList tvShowsVideoPlayList, Function1 function1, int variant) {
        this.variant = variant;
        this.playList = tvShowsVideoPlayList;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to List, so a mismatch throws ClassCastException. Variant 0
        // prepends previous episodes, 1 appends all episodes, and any other value appends the next
        // episodes.
        switch (this.variant) {
            case 0:
                this.playList.prependPrevEpisodes(this.callback, (List) obj, (List) obj2);
                return Unit.INSTANCE;
            case 1:
                this.playList.appendAllEpisodes(this.callback, (List) obj, (List) obj2);
                return Unit.INSTANCE;
            default:
                this.playList.appendNextEpisodes(this.callback, (List) obj, (List) obj2);
                return Unit.INSTANCE;
        }
    }
}
