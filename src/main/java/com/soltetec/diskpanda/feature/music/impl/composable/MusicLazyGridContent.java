/*
 * Turns four captured values into a one-argument callable that receives a LazyGridScope. It hands
 * that scope to one screen's grid-content builder, together with a route prefix string, a
 * two-argument function and a no-argument function. classId, fixed at construction, picks the
 * screen: ids 0 to 6 are explicit, and any other id uses the top-tracks builder. The three
 * captured values are passed through unchanged in every case.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MusicLazyGridContent implements Function1 {
    public final int classId;
    public final Function0 action;
    public final Function2 content;
    /**
     * Passed as the first argument to every target; it is not checked for null here.
     */
    public final String routePrefix;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyGridScope grid scope. The cast throws for anything else.
        LazyGridScope itemCountList = (LazyGridScope) obj;
        Function0 function0 = this.action;
        Function2 function2 = this.content;
        String routePrefix = this.routePrefix;
        // Cases 2 and 6 call differently named builders (buildGridHeader, addMusicHeaderItems),
        // but they pass the same four arguments in the same order as the others.
        switch (this.classId) {
            case 0:
                return MusicScaffoldKt.gridItemsContent(routePrefix, function2, function0, itemCountList);
            case 1:
                return MusicAlbumDetailScreenKt.gridItemsContent(routePrefix, function2, function0, itemCountList);
            case 2:
                return MusicFavoriteScreenKt.buildGridHeader(routePrefix, function2, function0, itemCountList);
            case 3:
                return MusicListDetailScaffoldKt.gridItemsContent(routePrefix, function2, function0, itemCountList);
            case 4:
                return MusicNewAddHiResScreenKt.gridItemsContent(routePrefix, function2, function0, itemCountList);
            case 5:
                return MusicStationScaffoldKt.gridItemsContent(routePrefix, function2, function0, itemCountList);
            case 6:
                return MusicTagDetailScaffoldKt.addMusicHeaderItems(routePrefix, function2, function0, itemCountList);
            default:
                return MusicTopTracksScaffoldKt.musicTopTracksItemsContent(routePrefix, function2, function0, itemCountList);
        }
    }

    /**
     * The argument order is action, content, id, prefix, while the targets take prefix, content,
     * action, scope; e.g. new MusicLazyGridContent(a, c, 2, p).invoke(scope) calls
     * MusicFavoriteScreenKt.buildGridHeader(p, c, a, scope).
     */
    public MusicLazyGridContent(Function0 function0, Function2 function2, int i, String str) {
        this.classId = i;
        this.routePrefix = str;
        this.content = function2;
        this.action = function0;
    }
}
