/*
 * Adapts a three-argument row slot to one of eight page-specific header layers. The receiver is
 * cast to RowScope, so the lambda has to be installed where Compose supplies a row scope. Nine
 * captured values are forwarded first, then the scope, composer and unboxed change flags, and the
 * target's result is returned. As in the body lambda, the item type is kept as a plain Enum and
 * cast per page.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 3 参 lambda（h2_2 接收者, Composer, Int），按 variant 分派到各页面；itemsType 按页面转换为对应的 LazyMusicItemsType
public final class MusicScreenContentLambda2 implements Function3 {
    /**
     * Case order matches the header lambda: 0 is MusicScaffoldKt, and 1 to 6 are the album-detail,
     * favorite, list-detail, NewAddHiRes, station and tag-detail pages. Any other value goes to
     * top tracks.
     */
    public final int variant;
    public final boolean showHeader;
    public final Function0 topBar;
    public final Function0 bottomBar;
    public final boolean isLoading;
    /**
     * The constant must belong to the LazyMusicItemsType of the page chosen by variant, or that
     * branch's cast throws ClassCastException.
     */
    public final Enum itemsType;
    public final long anchorId;
    public final boolean isSelected;
    public final List items;
    public final Function2 content;

    /**
     * variant comes last in the parameter list, and the other nine arguments follow field order.
     */
    public MusicScreenContentLambda2(boolean showHeader, Function0 topBar, Function0 bottomBar, boolean isLoading, Enum itemsType, long anchorId, boolean isSelected, List items, Function2 content, int variant) {
        this.variant = variant;
        this.showHeader = showHeader;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.isLoading = isLoading;
        this.itemsType = itemsType;
        this.anchorId = anchorId;
        this.isSelected = isSelected;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MusicScaffoldKt.headerContentLayer(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.renderHeaderBackdrop(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MusicFavoriteScreenKt.computeSpringGridState(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.favorite.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicListDetailScaffoldKt.renderCollapsingHeaderScaffold(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.listdetail.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.buildCollapsingHeader(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicStationScaffoldKt.buildSearchableScaffoldContent(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.station.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return MusicTagDetailScaffoldKt.renderEmptyContent(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            // Covers 7 and every out-of-range value, including negatives.
            default:
                return MusicTopTracksScaffoldKt.buildMusicTopTracksScaffold(this.showHeader, this.topBar, this.bottomBar, this.isLoading, (com.soltetec.diskpanda.feature.music.impl.pages.toptracks.LazyMusicItemsType) this.itemsType, this.anchorId, this.isSelected, this.items, this.content, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
