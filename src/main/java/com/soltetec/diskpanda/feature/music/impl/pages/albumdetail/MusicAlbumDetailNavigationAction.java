/*
 * Packages album detail data and a composable content slot as a no-argument callback; invoke
 * passes both to one of two album detail screen functions chosen by kind and returns that
 * function's result.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MusicAlbumDetailNavigationAction implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final MusicAlbumDetailData data;
    public final Function3 content;

    /**
     * Only kind 0 selects the first target; any other value, such as 1, selects the second.
     */
    public MusicAlbumDetailNavigationAction(MusicAlbumDetailData musicAlbumDetailData, Function3 composableArticleSlot, int kind) {
        this.kind = kind;
        this.data = musicAlbumDetailData;
        this.content = composableArticleSlot;
    }

    @Override
    public final Object invoke() {
        Function3 composableArticleSlot = this.content;
        MusicAlbumDetailData musicAlbumDetailData = this.data;
        switch (this.kind) {
            case 0:
                return MusicAlbumDetailScreenKt.MusicAlbumDetailScreen$lambda$4$0(musicAlbumDetailData, composableArticleSlot);
            default:
                return MusicAlbumDetailScreenKt.MusicAlbumDetailScreen$lambda$5$0(musicAlbumDetailData, composableArticleSlot);
        }
    }
}
