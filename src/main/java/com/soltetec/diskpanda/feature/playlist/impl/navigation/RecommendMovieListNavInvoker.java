/*
 * Turns click callbacks on the recommended movie list into host-port navigation, with three
 * handlers behind one Kotlin one-argument function picked by an integer tag. Each call hands the
 * stored navigator and the clicked item to the host port and returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import com.soltetec.diskpanda.core.model.MovieGenre;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeTitleDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendMovieListNavInvoker implements Function1 {
    public final int kind;

    public final Navigator navigator;
    public final RecommendMovieListNavBindingsHostPort port;

    public RecommendMovieListNavInvoker(RecommendMovieListNavBindingsHostPort recommendMovieListNavBindingsHostPort, Navigator navigator, int i) {
        this.kind = i;
        this.port = recommendMovieListNavBindingsHostPort;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Tag 0 expects a title entry, tag 1 a genre, and any other value an offline media entry,
        // and a mismatched argument throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                this.port.onTitleClick(this.navigator, (TheaterHomeTitleDto) obj);
                return Unit.INSTANCE;
            case 1:
                this.port.onGenreClick(this.navigator, (MovieGenre) obj);
                return Unit.INSTANCE;
            default:
                this.port.onOfflineClick(this.navigator, (TheaterHomeOfflineMediaDto) obj);
                return Unit.INSTANCE;
        }
    }
}
