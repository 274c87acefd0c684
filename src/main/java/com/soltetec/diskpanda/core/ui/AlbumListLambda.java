/*
 * Packs the arguments of one of four album composables into a Function2 that Compose calls with a
 * Composer and a change mask, and replays the chosen call with those stored arguments. The
 * constructor fixes the target through variant, and invoke switches on it. Every branch forwards
 * the same seven values in the same order, so all four targets must accept that shape. All fields
 * are final, so each invoke repeats exactly the call captured at construction.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AlbumListLambda implements Function2 {
    public final int variant;
    public final String title;
    public final List items;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * Not read as a column count inside this class. Each branch ORs it with 1, which sets bit 0,
     * and passes the result through updateChangedFlags as the target's change-mask argument. For
     * example, a stored 4 becomes 5 before that call.
     */
    public final int columnCount;
    /**
     * Forwarded unchanged as the target's last argument, after the Composer and the change mask.
     */
    public final int rowCount;

    /**
     * The parameter order follows the order the targets take their arguments, with variant added
     * last. The field order differs, so check the position of each argument at call sites.
     */
    public AlbumListLambda(String title, List items, boolean selected, Modifier modifier, int columnCount, int rowCount, int variant) {
        this.variant = variant;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.modifier = modifier;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }

    /**
     * Both arguments are cast without checks. A first argument that is not a Composer raises
     * ClassCastException, and a null second argument raises NullPointerException on unboxing,
     * before any composable runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Variants 0 to 2 are explicit. Any value of 3 or more, including negatives, goes to
        // MusicArtistAlbumsScreenKt.MusicAlbumPoster.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                MusicAlbmKt.MusicAlbumPoster(this.title, this.items, this.selected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                MusicListCoverKt.MusicListCover(this.title, this.items, this.selected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                MusicAlbumsScreenKt.MusicAlbumPoster(this.title, this.items, this.selected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                MusicArtistAlbumsScreenKt.MusicAlbumPoster(this.title, this.items, this.selected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.columnCount | 1), this.rowCount);
                return Unit.INSTANCE;
            }
        }
    }
}
