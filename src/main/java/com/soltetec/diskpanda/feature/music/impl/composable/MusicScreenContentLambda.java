/*
 * Captures an id and a title and turns them into a function of a Composer and an int that renders
 * one page's title through a page-specific function. The index set at construction chooses among
 * the shared scaffold and seven pages, in the same order MusicPageDetailLambda uses.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function2;

public final class MusicScreenContentLambda implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final long id;
    public final String title;

    /**
     * id is a primitive long and cannot be null; title is stored as given and may be null.
     */
    public MusicScreenContentLambda(long id, String title, int i) {
        this.$arity = i;
        this.id = id;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mapping is 0 musicScaffoldTitle, 1 albumTitleContent, 2 favoriteTitle, 3
        // listDetailTitle, 4 newAddHiResTitle, 5 stationTitle, 6 tagDetailTitle; 7, 8 or any other
        // value reaches topTracksTitle.
        switch (this.$arity) {
            case 0:
                // The Composer and unboxed int follow id and title; a null obj2 throws
                // NullPointerException on unboxing.
                return MusicScaffoldKt.musicScaffoldTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.albumTitleContent(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MusicFavoriteScreenKt.favoriteTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MusicListDetailScaffoldKt.listDetailTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.newAddHiResTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return MusicStationScaffoldKt.stationTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return MusicTagDetailScaffoldKt.tagDetailTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicTopTracksScaffoldKt.topTracksTitle(this.id, this.title, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
