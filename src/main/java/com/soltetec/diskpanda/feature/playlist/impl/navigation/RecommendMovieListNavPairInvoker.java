/*
 * Follows the same tag switch as the one-argument recommended-list invoker, but handles clicks
 * that carry two values, wrapped as a Kotlin two-argument function. Each call passes the stored
 * navigator first, then both arguments cast to the handler's types, and returns Unit.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListNavBindingsHostPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeFestivalEntryDto;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeImdbDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendMovieListNavPairInvoker implements Function2 {
    public final int kind;

    public final Navigator navigator;
    public final RecommendMovieListNavBindingsHostPort port;

    public RecommendMovieListNavPairInvoker(RecommendMovieListNavBindingsHostPort recommendMovieListNavBindingsHostPort, Navigator navigator, int i) {
        this.kind = i;
        this.port = recommendMovieListNavBindingsHostPort;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Tag 0 pairs an Imdb DTO with a string. Any other tag pairs a festival entry with its
        // festival, in that order, so swapped arguments fail their casts.
        switch (this.kind) {
            case 0:
                this.port.onMediaClick(this.navigator, (TheaterHomeImdbDto) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                this.port.onFestivalClick(this.navigator, (TheaterHomeFestivalEntryDto) obj, (TheaterHomeFestivalDto) obj2);
                return Unit.INSTANCE;
        }
    }
}
