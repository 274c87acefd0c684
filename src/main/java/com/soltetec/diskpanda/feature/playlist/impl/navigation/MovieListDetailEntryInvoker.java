/*
 * Adapts a Kotlin one-argument function into view-model creation for movie-list detail screens,
 * holding the seed that each created model starts from. The caller passes a factory, and the tag
 * decides which factory type it is cast to.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation;

import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel;
import com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail.MovieListDetailViewModel;

import kotlin.jvm.functions.Function1;

public final class MovieListDetailEntryInvoker implements Function1 {
    public final int kind;

    public final MovieListDetailSeed seed;

    public MovieListDetailEntryInvoker(MovieListDetailSeed movieListDetailSeed, int i) {
        this.kind = i;
        this.seed = movieListDetailSeed;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Tag 0 expects an edit-detail factory and any other tag a detail factory, so a
                // mismatched argument fails with ClassCastException.
                return EditMovieListDetailEntryProviderKt.createViewModel(this.seed, (EditMovieListDetailViewModel.Factory) obj);
            default:
                return MovieListDetailEntryProviderKt.createViewModel(this.seed, (MovieListDetailViewModel.Factory) obj);
        }
    }
}
