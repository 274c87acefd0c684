/*
 * Fills a lazy grid for the music pages. Each instance holds a header builder, an item list, an
 * item builder and a leading builder, and when invoked with a LazyGridScope hands all four plus
 * that scope to one page-specific function. Indexes come in pairs per page: the even one calls a
 * function named for the items, the odd one a function named for the section. The pairs cover the
 * shared LazyMusicItemsKt and seven detail pages. The list is held by reference, so whatever it
 * contains at invoke time is what the callee sees.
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

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MusicPageContentLambda implements Function1 {
    // Selects which of the lazy grid bodies below this instance runs.
    public final int $arity;
    public final Function1 headerContent;
    public final List items;
    public final Function1 itemContent;
    public final Function1 leadingContent;

    /**
     * Parameter order is headerContent, items, itemContent, leadingContent, then the index; three
     * of the four share the Function1 type, so a swapped call compiles silently.
     */
    public MusicPageContentLambda(Function1 headerContent, List items, Function1 itemContent, Function1 leadingContent, int i) {
        this.$arity = i;
        this.headerContent = headerContent;
        this.items = items;
        this.itemContent = itemContent;
        this.leadingContent = leadingContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // Pairs are 0 and 1 LazyMusicItemsKt, 2 and 3 album detail, 4 and 5 favorite, 6 and 7 list
        // detail, 8 and 9 new-added hi-res, 10 and 11 station, 12 and 13 tag detail, 14 and 15 top
        // tracks; 15 comes through default, so 16, -1 or any unmatched value also ends in
        // topTracksItemsSection.
        switch (this.$arity) {
            case 0:
                // obj is cast to LazyGridScope, so invoking with another type throws
                // ClassCastException before the callee runs, while a null obj passes the cast
                // unchanged.
                return LazyMusicItemsKt.lazyMusicItemsContent(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 1:
                return LazyMusicItemsKt.lazyMusicItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 2:
                return MusicAlbumDetailScreenKt.albumDetailItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 3:
                return MusicAlbumDetailScreenKt.albumDetailItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 4:
                return MusicFavoriteScreenKt.favoriteItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 5:
                return MusicFavoriteScreenKt.favoriteItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 6:
                return MusicListDetailScaffoldKt.listDetailItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 7:
                return MusicListDetailScaffoldKt.listDetailItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 8:
                return MusicNewAddHiResScreenKt.newAddHiResItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 9:
                return MusicNewAddHiResScreenKt.newAddHiResItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 10:
                return MusicStationScaffoldKt.stationItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 11:
                return MusicStationScaffoldKt.stationItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 12:
                return MusicTagDetailScaffoldKt.tagDetailItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 13:
                return MusicTagDetailScaffoldKt.tagDetailItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            case 14:
                return MusicTopTracksScaffoldKt.topTracksItems(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
            default:
                return MusicTopTracksScaffoldKt.topTracksItemsSection(this.headerContent, this.items, this.itemContent, this.leadingContent, (LazyGridScope) obj);
        }
    }
}
