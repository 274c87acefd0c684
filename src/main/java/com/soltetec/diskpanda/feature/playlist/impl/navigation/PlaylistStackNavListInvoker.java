/*
 * Turns list callbacks on the playlist stack into navigation, with three handlers behind one
 * Kotlin one-argument function picked by an integer tag. Each handler receives the platform port,
 * the navigator, the JSON port and the list passed in, all fixed at construction except the list.
 * Every call returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListJsonPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistStackNavNavigationPlatformPort;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaylistStackNavListInvoker implements Function1 {
    public final int kind;

    public final MovieListJsonPort jsonPort;

    public final Navigator navigator;
    public final PlaylistStackNavNavigationPlatformPort port;

    public PlaylistStackNavListInvoker(PlaylistStackNavNavigationPlatformPort playlistStackNavNavigationPlatformPort, Navigator navigator, MovieListJsonPort movieListJsonPort, int i) {
        this.kind = i;
        this.port = playlistStackNavNavigationPlatformPort;
        this.navigator = navigator;
        this.jsonPort = movieListJsonPort;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Tag 0 is the detail cover click, tag 1 adds media while creating a movie list, and any
        // other value is the create-screen cover click. All three cast the argument to a raw List,
        // so element types are not checked here.
        switch (this.kind) {
            case 0:
                PlaylistStackNavBindingsAssemblyKt.movieListDetailCoverClick(this.port, this.navigator, this.jsonPort, (List) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaylistStackNavBindingsAssemblyKt.createMovieListAddMediaClick(this.port, this.navigator, this.jsonPort, (List) obj);
                return kotlin.Unit.INSTANCE;
            default:
                PlaylistStackNavBindingsAssemblyKt.createMovieListCoverClick(this.port, this.navigator, this.jsonPort, (List) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
