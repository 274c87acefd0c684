/*
 * Packs three composable placeholder calls on one host implementation into a Kotlin two-argument
 * function, and an integer tag fixed at construction picks which call runs. When Compose calls it
 * with a composer and an int, it forwards the composer and a flag derived from the stored index,
 * then returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PlaylistMediaVideoHostInvoker implements Function2 {
    public final int kind;
    public final PlaylistMediaVideoHostPlatformPortImpl impl;

    /**
     * Argument order differs from field order: the second int becomes the tag that picks the
     * target, and the first becomes the index used for the flags.
     */
    public PlaylistMediaVideoHostInvoker(PlaylistMediaVideoHostPlatformPortImpl playlistMediaVideoHostPlatformPortImpl, int i, int i2) {
        this.kind = i2;
        this.impl = playlistMediaVideoHostPlatformPortImpl;
        this.index = i;
    }

    public final int index;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // index | 1 sets the lowest bit before updateChangedFlags, so index 4 goes in as
                // 5. Tag 0 lands here, tag 1 in the next case, and every other tag in the default.
                this.impl.RecommendMediaPlaceholderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.impl.MovieListDetailPlaceholderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
            default:
                this.impl.ChooseMediaPlaceholderContent(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
