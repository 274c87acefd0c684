/*
 * Keeps every argument of a composable call so the call can be run again. On each invoke, the
 * Composer and the changedFlags from that call are passed along with the saved item, index,
 * modifier, content, changed and changedDefault. Variant 0 goes to musicFileRow and any other
 * value goes to composeFileItem.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem;
import com.soltetec.diskpanda.feature.music.impl.pages.artistfiles.MusicArtistFilesScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda: variant 0 serves the artist detail row, any other the artist files item.
public final class MusicArtistDetailScreenLambda implements Function2 {
    public final int variant;
    public final MusicArtistFileItem item;
    public final int index;
    public final Modifier modifier;
    public final Function0 content;
    public final int changed;
    /**
     * The changed and changedDefault values are captured once at construction and passed unchanged
     * on every invoke. They are separate from the changedFlags that arrive with each call.
     */
    public final int changedDefault;

    public MusicArtistDetailScreenLambda(MusicArtistFileItem item, int index, Modifier modifier, Function0 content, int changed, int changedDefault, int variant) {
        this.variant = variant;
        this.item = item;
        this.index = index;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    // Unboxing expects p1 to be a non-null Integer. Any other object throws
                    // ClassCastException, and null throws NullPointerException.
                    int changedFlags = (Integer) p1;
                    return MusicArtistDetailScreenKt.musicFileRow(item, index, modifier, content, changed, changedDefault, composer, changedFlags);
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changedFlags = (Integer) p1;
                    return MusicArtistFilesScreenKt.composeFileItem(item, index, modifier, content, changed, changedDefault, composer, changedFlags);
                }
        }
    }
}
