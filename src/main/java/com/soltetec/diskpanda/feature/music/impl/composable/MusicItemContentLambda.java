/*
 * Captures every argument of a music list item (text fields, share type, index, flags, cover key,
 * click callback, modifier and trailing ints) and replays them as a function of a Composer and an
 * int. One instance drives either the item in MusicItemKt or the top-tracks variant in
 * MusicTopTracksScaffoldKt. Both receive the same fourteen values in the same order, followed by
 * the two invoke arguments.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.music.impl.pages.toptracks.MusicTopTracksScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MusicItemContentLambda implements Function2 {
    // Selects which of the composable bodies below this instance runs.
    public final int $arity;
    public final String title;
    public final FileShareType shareType;
    public final String subtitle;
    public final String trackArtist;
    public final String trackAlbum;
    public final int itemIndex;
    public final boolean favoriteSlider;
    public final int coverKey;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean listState;
    public final int progress;
    public final int $changed;
    public final int track;

    /**
     * Stores its arguments unchecked, so null Strings, FileShareType, Function0 or Modifier reach
     * the called function exactly as passed here.
     */
    public MusicItemContentLambda(String title, FileShareType shareType, String subtitle, String trackArtist, String trackAlbum, int itemIndex, boolean favoriteSlider, int coverKey, Function0 onClick, Modifier modifier, boolean listState, int progress, int $changed, int track, int i) {
        this.$arity = i;
        this.title = title;
        this.shareType = shareType;
        this.subtitle = subtitle;
        this.trackArtist = trackArtist;
        this.trackAlbum = trackAlbum;
        this.itemIndex = itemIndex;
        this.favoriteSlider = favoriteSlider;
        this.coverKey = coverKey;
        this.onClick = onClick;
        this.modifier = modifier;
        this.listState = listState;
        this.progress = progress;
        this.$changed = $changed;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects MusicItemKt.invokeMusicItem; any other value selects
        // MusicTopTracksScaffoldKt.musicItemContent.
        switch (this.$arity) {
            case 0:
                // Argument order must match the callee exactly: title through trackAlbum are all
                // String and itemIndex, coverKey, progress, $changed and track are all int, so a
                // swap compiles yet passes the wrong value.
                return MusicItemKt.invokeMusicItem(this.title, this.shareType, this.subtitle, this.trackArtist, this.trackAlbum, this.itemIndex, this.favoriteSlider, this.coverKey, this.onClick, this.modifier, this.listState, this.progress, this.$changed, this.track, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MusicTopTracksScaffoldKt.musicItemContent(this.title, this.shareType, this.subtitle, this.trackArtist, this.trackAlbum, this.itemIndex, this.favoriteSlider, this.coverKey, this.onClick, this.modifier, this.listState, this.progress, this.$changed, this.track, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
