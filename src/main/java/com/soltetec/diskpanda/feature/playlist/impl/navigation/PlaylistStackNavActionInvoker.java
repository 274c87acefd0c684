/*
 * Routes click callbacks from the playlist stack screens to navigation helpers, packing four
 * handlers into one Kotlin one-argument function selected by an integer tag. Every call passes the
 * stored platform port and navigator along with the clicked item. It returns Unit so that it fits
 * a Kotlin lambda returning nothing.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem;

import kotlin.jvm.functions.Function1;

public final class PlaylistStackNavActionInvoker implements Function1 {
    public final int kind;

    public final Navigator navigator;
    public final PlaylistStackNavNavigationPlatformPort port;

    /**
     * Parameters come as port, navigator, tag, and the fields are set once here and never change.
     */
    public PlaylistStackNavActionInvoker(PlaylistStackNavNavigationPlatformPort playlistStackNavNavigationPlatformPort, Navigator navigator, int i) {
        this.kind = i;
        this.port = playlistStackNavNavigationPlatformPort;
        this.navigator = navigator;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Tags 0 and 1 both take a collected movie-list item but reach different helpers, tag 2
        // takes a detail media item, and any other value takes a recommend-media item. The wrong
        // item type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                PlaylistStackNavBindingsAssemblyKt.collectMovieListItemClick(this.port, this.navigator, (CollectMovieListMovieItem) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaylistStackNavBindingsAssemblyKt.collectMovieListClick(this.port, this.navigator, (CollectMovieListMovieItem) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                PlaylistStackNavBindingsAssemblyKt.movieListDetailMediaClick(this.port, this.navigator, (MovieListDetailMediaItem) obj);
                return kotlin.Unit.INSTANCE;
            default:
                PlaylistStackNavBindingsAssemblyKt.recommendMediaItemClick(this.port, this.navigator, (RecommendMediaListItem) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
