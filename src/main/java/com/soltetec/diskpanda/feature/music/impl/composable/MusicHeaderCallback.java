/*
 * Routes a one-argument call, given an object of type c_2, to one of eighteen per-screen offset
 * functions. Each of those functions also receives the CollapsingHeaderState captured at
 * construction. The selector classId and the state are final, so one instance always applies the
 * same function to the same state. Screens occupy consecutive id pairs, mostly header first and
 * description second, and the default branch closes the last pair.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import e3.c_2;

import kotlin.jvm.functions.Function1;

public final class MusicHeaderCallback implements Function1 {
    public final int classId;
    public final CollapsingHeaderState state;

    /**
     * Takes the state before the id; the state reference is stored as given and passed unchanged
     * to whichever target classId selects.
     */
    public MusicHeaderCallback(CollapsingHeaderState collapsingHeaderState, int i) {
        this.classId = i;
        this.state = collapsingHeaderState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a c_2; anything else throws ClassCastException before any offset
        // function runs.
        c_2 graphicsLayer = (c_2) obj;
        CollapsingHeaderState collapsingHeaderState = this.state;
        // Pairs by module: 0/1 main scaffold, 2/3 album detail, 4/5 artist detail, 6/7 favorite,
        // 8/9 list detail, 10/11 new hi-res, 12/13 station, 14/15 tag detail, 16 and default top
        // tracks.
        switch (this.classId) {
            case 0:
                return MusicScaffoldKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 1:
                return MusicScaffoldKt.descOffset(collapsingHeaderState, graphicsLayer);
            case 2:
                return MusicAlbumDetailScreenKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 3:
                return MusicAlbumDetailScreenKt.descOffset(collapsingHeaderState, graphicsLayer);
            case 4:
                return MusicArtistDetailScreenKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 5:
                return MusicArtistDetailScreenKt.headerOffsetCopy(collapsingHeaderState, graphicsLayer);
            case 6:
                return MusicFavoriteScreenKt.headerOffsetY(collapsingHeaderState, graphicsLayer);
            case 7:
                return MusicFavoriteScreenKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 8:
                return MusicListDetailScaffoldKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 9:
                return MusicListDetailScaffoldKt.descOffset(collapsingHeaderState, graphicsLayer);
            case 10:
                return MusicNewAddHiResScreenKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 11:
                return MusicNewAddHiResScreenKt.descOffset(collapsingHeaderState, graphicsLayer);
            case 12:
                return MusicStationScaffoldKt.headerOffset(collapsingHeaderState, graphicsLayer);
            case 13:
                return MusicStationScaffoldKt.descOffset(collapsingHeaderState, graphicsLayer);
            // The tag-detail pair is ordered description first: 14 calls computeDescOffset and 15
            // calls computeHeaderOffset, the reverse of the header-then-description order used by
            // most other pairs.
            case 14:
                return MusicTagDetailScaffoldKt.computeDescOffset(collapsingHeaderState, graphicsLayer);
            case 15:
                return MusicTagDetailScaffoldKt.computeHeaderOffset(collapsingHeaderState, graphicsLayer);
            case 16:
                return MusicTopTracksScaffoldKt.headerOffset(collapsingHeaderState, graphicsLayer);
            // Id 17 and any value outside 0 to 16 land here, so a mistyped id yields the
            // top-tracks description offset rather than an error.
            default:
                return MusicTopTracksScaffoldKt.descHeaderOffset(collapsingHeaderState, graphicsLayer);
        }
    }
}
