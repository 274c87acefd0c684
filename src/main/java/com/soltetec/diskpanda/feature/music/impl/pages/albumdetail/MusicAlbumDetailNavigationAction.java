package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailData;

import functions.ComposableArticleSlot;
import functions.Function0;

/**
 * Function0 for the album detail screen, chosen by kind over the same data and content slot.
 */
public final class MusicAlbumDetailNavigationAction implements Function0 {
    // Selects which screen callback this instance forwards to.
    public final int kind;
    public final MusicAlbumDetailData data;
    public final ComposableArticleSlot content;

    public MusicAlbumDetailNavigationAction(MusicAlbumDetailData musicAlbumDetailData, ComposableArticleSlot composableArticleSlot, int kind) {
        this.kind = kind;
        this.data = musicAlbumDetailData;
        this.content = composableArticleSlot;
    }

    @Override
    public final Object invoke() {
        ComposableArticleSlot composableArticleSlot = this.content;
        MusicAlbumDetailData musicAlbumDetailData = this.data;
        // Only kind 0 has its own branch; every other value runs the second callback.
        switch (this.kind) {
            case 0:
                return MusicAlbumDetailScreenKt.MusicAlbumDetailScreen$lambda$4$0(musicAlbumDetailData, composableArticleSlot);
            default:
                return MusicAlbumDetailScreenKt.MusicAlbumDetailScreen$lambda$5$0(musicAlbumDetailData, composableArticleSlot);
        }
    }
}
