/*
 * Pairs an item list with a one-argument content function and exposes them as a no-argument
 * function that calls one page's detail-content function. The index fixed at construction chooses
 * among the shared scaffold and seven pages. The stored list and function are passed to the callee
 * in the reverse of their constructor order.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicPageDetailLambda implements Function0 {
    // Selects which of the bodies below this instance runs.
    public final int $arity;
    public final Function1 content;
    public final List items;

    /**
     * The constructor takes content before items, while each callee below takes items first; a new
     * branch must keep that swap.
     */
    public MusicPageDetailLambda(Function1 content, List items, int i) {
        this.$arity = i;
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // 0 is the shared scaffold, 1 to 6 are album detail, favorite, list detail, new-added
        // hi-res, station and tag detail, and 7 or any other value is top tracks.
        switch (this.$arity) {
            case 0:
                return MusicScaffoldKt.musicScaffoldDetail(this.items, this.content);
            case 1:
                return MusicAlbumDetailScreenKt.albumDetailContent(this.items, this.content);
            case 2:
                return MusicFavoriteScreenKt.favoriteDetailContent(this.items, this.content);
            case 3:
                return MusicListDetailScaffoldKt.listDetailContent(this.items, this.content);
            case 4:
                return MusicNewAddHiResScreenKt.newAddHiResDetailContent(this.items, this.content);
            case 5:
                return MusicStationScaffoldKt.stationDetailContent(this.items, this.content);
            case 6:
                return MusicTagDetailScaffoldKt.tagDetailContent(this.items, this.content);
            default:
                return MusicTopTracksScaffoldKt.topTracksDetailContent(this.items, this.content);
        }
    }
}
