/*
 * Binds a no-argument content callback and an id into a function of a Composer and an int that
 * shows one music page's screen body. It also covers artist detail, so its nine targets run from
 * the shared scaffold through album detail, artist detail, favorite, list detail, new-added
 * hi-res, station, tag detail and top tracks. Each branch passes content, then id, then the two
 * invoke arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicScreenLambda implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final Function0 content;
    public final long id;

    /**
     * The index comes first here but last in the sibling classes, so a call copied from them needs
     * reordering; id and content are assigned in the reverse of their signature order, which
     * changes nothing.
     */
    public MusicScreenLambda(int i, long id, Function0 content) {
        this.$arity = i;
        this.content = content;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because artist detail takes index 2, each later page sits one higher than in
        // MusicScreenContentLambda: favorite is 3 here but 2 there, and top tracks is 8 or any
        // unmatched value here.
        switch (this.$arity) {
            case 0:
                return MusicScaffoldKt.musicScreenContent(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.albumScreenContent(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // This branch calls navigationButton rather than a function named for the screen,
                // with the same content, id, Composer and int arguments as the others.
                return MusicArtistDetailScreenKt.navigationButton(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MusicFavoriteScreenKt.favoriteScreenContent(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MusicListDetailScaffoldKt.listDetailScreen(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MusicNewAddHiResScreenKt.newAddHiResScreen(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MusicStationScaffoldKt.stationScreen(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return MusicTagDetailScaffoldKt.tagDetailScreen(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicTopTracksScaffoldKt.topTracksScreen(this.content, this.id, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
