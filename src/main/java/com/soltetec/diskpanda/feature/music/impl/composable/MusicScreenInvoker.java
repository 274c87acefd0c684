/*
 * Captures a one-argument callback and a MusicArtistListItem. When invoked with no arguments, it
 * passes both to the artist-click handler of the screen chosen by classId and returns whatever
 * that handler returns. Because invoke takes nothing, every input must be supplied at
 * construction; the fields are final and never reassigned. Ids 0 to 7 are explicit, and any other
 * id uses the top-tracks handler.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist.OfflineMusicArtistScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MusicScreenInvoker implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final MusicArtistListItem item;

    /**
     * The order is callback, item, id; e.g. new MusicScreenInvoker(cb, artist, 5).invoke() calls
     * OfflineMusicArtistScreenKt.invokeArtistClick(cb, artist).
     */
    public MusicScreenInvoker(Function1 function1, MusicArtistListItem musicArtistListItem, int i) {
        this.classId = i;
        this.callback = function1;
        this.item = musicArtistListItem;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.callback;
        MusicArtistListItem musicArtistListItem = this.item;
        // Ids 2 and 5 reach the artist-list and offline-artist screens, which no other selector in
        // this package targets, so an id here does not mean the same screen as in those classes
        // (id 2 is favorite in MusicFlagLongContent).
        switch (this.classId) {
            case 0:
                return MusicScaffoldKt.onArtistClick(function1, musicArtistListItem);
            case 1:
                return MusicAlbumDetailScreenKt.onArtistClick(function1, musicArtistListItem);
            case 2:
                return MusicArtistListScreenKt.invokeArtistClick(function1, musicArtistListItem);
            case 3:
                return MusicFavoriteScreenKt.onArtistClick(function1, musicArtistListItem);
            case 4:
                return MusicListDetailScaffoldKt.onArtistClick(function1, musicArtistListItem);
            case 5:
                return OfflineMusicArtistScreenKt.invokeArtistClick(function1, musicArtistListItem);
            case 6:
                return MusicStationScaffoldKt.onArtistClick(function1, musicArtistListItem);
            case 7:
                return MusicTagDetailScaffoldKt.onArtistItemClick(function1, musicArtistListItem);
            // Id 8 and every value outside 0 to 7 fall through to this handler without error.
            default:
                return MusicTopTracksScaffoldKt.artistItemClick(function1, musicArtistListItem);
        }
    }
}
