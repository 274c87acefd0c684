package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One field set serves four album or cover renderers. All of them take the same argument order, so
 * variant alone decides the target.
 */
public final class AlbumListLambda implements Function2 {
    public final int variant;
    public final String title;
    public final List items;
    public final boolean selected;
    public final Modifier modifier;
    public final int columnCount;
    public final int rowCount;

    public AlbumListLambda(String title, List items, boolean selected, Modifier modifier, int columnCount, int rowCount, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variants 0 to 2 are explicit. Any value of 3 or more, including negatives, goes to
        // musicAlbumPosterContent.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicAlbmKt.musicAlbumPosterBlock(this.title, this.items, this.selected, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicListCoverKt.musicListCoverBlock(this.title, this.items, this.selected, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicAlbumsScreenKt.invokeMusicAlbumPoster(this.title, this.items, this.selected, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                return MusicArtistAlbumsScreenKt.musicAlbumPosterContent(this.title, this.items, this.selected, this.modifier, this.columnCount, this.rowCount, composer, changed);
            }
        }
    }
}
