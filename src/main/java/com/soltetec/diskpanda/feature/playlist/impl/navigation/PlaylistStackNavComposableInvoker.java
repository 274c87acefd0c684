/*
 * Bundles two composable item renderers into a five-argument Kotlin function, selected by an
 * integer tag. The arguments arrive as an animated-visibility scope, an item, a no-argument
 * callback, a composer and an int. They are cast and passed in that order to the matching helper,
 * with the stored video host port first.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMediaVideoHostPlatformPort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class PlaylistStackNavComposableInvoker implements Function5 {
    public final int kind;
    public final PlaylistMediaVideoHostPlatformPort port;

    public PlaylistStackNavComposableInvoker(PlaylistMediaVideoHostPlatformPort playlistMediaVideoHostPlatformPort, int i) {
        this.kind = i;
        this.port = playlistMediaVideoHostPlatformPort;
    }

    @Override // functions.ContextMenuAction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Tag 0 renders a movie-list detail media item and any other tag a choose-media item, so
        // the second argument must match the tag or its cast throws.
        switch (this.kind) {
            case 0:
                PlaylistStackNavBindingsAssemblyKt.movieListDetailMediaItem(this.port, (AnimatedVisibilityScope) obj, (MovieListDetailMediaItem) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                PlaylistStackNavBindingsAssemblyKt.chooseMediaItem(this.port, (AnimatedVisibilityScope) obj, (ChooseMediaListItem) obj2, (Function0) obj3, (Composer) obj4, ((Integer) obj5).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
