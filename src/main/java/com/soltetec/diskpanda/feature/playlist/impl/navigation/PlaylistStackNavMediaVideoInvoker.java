/*
 * Packs three placeholder composables into a two-argument Kotlin function picked by an integer
 * tag. It forwards the composer and the incoming int unchanged, together with the stored video
 * host port.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort;

import kotlin.jvm.functions.Function2;

public final class PlaylistStackNavMediaVideoInvoker implements Function2 {
    public final int kind;
    public final PlaylistMediaVideoHostPlatformPort port;

    public PlaylistStackNavMediaVideoInvoker(PlaylistMediaVideoHostPlatformPort playlistMediaVideoHostPlatformPort, int i) {
        this.kind = i;
        this.port = playlistMediaVideoHostPlatformPort;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Tag 0 draws the recommend-media placeholder, tag 1 the movie-list detail one, and every
        // other value the choose-media one. In each case the int goes through as received, with no
        // masking or flag update.
        switch (i) {
            case 0:
                PlaylistStackNavBindingsAssemblyKt.recommendMediaPlaceholder(this.port, composer, iIntValue);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaylistStackNavBindingsAssemblyKt.movieListDetailPlaceholder(this.port, composer, iIntValue);
                return kotlin.Unit.INSTANCE;
            default:
                PlaylistStackNavBindingsAssemblyKt.chooseMediaPlaceholder(this.port, composer, iIntValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
