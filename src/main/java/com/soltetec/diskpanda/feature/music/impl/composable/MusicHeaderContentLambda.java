/*
 * Adapts a collapsing-header slot taking (CollapsingHeaderState, Composer, Int) to one of eight
 * page-specific header functions. A header height, a content lambda and a variant are captured at
 * construction. Each invoke unboxes its three untyped arguments and forwards them after the two
 * captured values, returning whatever the chosen function returns. All fields are final, so the
 * variant chosen at construction fixes the target for every later call.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.listdetail.MusicListDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.tagdetail.MusicTagDetailScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 折叠头部槽 lambda：(CollapsingHeaderState, Composer, Int)，按 variant 分派到各页面
public final class MusicHeaderContentLambda implements Function3 {
    /**
     * 0 goes to MusicScaffoldKt; 1 to 6 go to the album-detail, favorite, list-detail,
     * NewAddHiRes, station and tag-detail page files. Any other value, including 7 or a negative
     * number, falls to the default top-tracks branch.
     */
    public final int variant;
    public final float headerHeight;
    public final Function2 content;

    /**
     * Parameter order (headerHeight, content, variant) differs from field order, with variant
     * last.
     */
    public MusicHeaderContentLambda(float headerHeight, Function2 content, int variant) {
        this.variant = variant;
        this.headerHeight = headerHeight;
        this.content = content;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return MusicScaffoldKt.headerContentPanel(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return MusicAlbumDetailScreenKt.renderHeaderContent(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return MusicFavoriteScreenKt.buildCollapsingHeader(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return MusicListDetailScaffoldKt.renderHeaderActions(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return MusicNewAddHiResScreenKt.headerDescContent(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return MusicStationScaffoldKt.stationSearchHeaderContentWrapper(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return MusicTagDetailScaffoldKt.buildGridCollapsingHeader(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
            default:
                return MusicTopTracksScaffoldKt.renderScaffoldContent(this.headerHeight, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
