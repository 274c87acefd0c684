/*
 * Builds MovieGenreListViewModel instances for assisted injection. The store comes from a provider
 * that is resolved on each get call, while the String is supplied by the caller when the view
 * model is created.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListStore;

import dagger.internal.Provider;

public final class MovieGenreListViewModel_Factory {
    private final Provider movieGenreListStoreProvider;

    private MovieGenreListViewModel_Factory(Provider provider) {
        this.movieGenreListStoreProvider = provider;
    }

    public static MovieGenreListViewModel_Factory create(Provider provider) {
        return new MovieGenreListViewModel_Factory(provider);
    }

    public static MovieGenreListViewModel newInstance(MovieGenreListStore movieGenreListStore, String text) {
        return new MovieGenreListViewModel(movieGenreListStore, text);
    }

    /**
     * Calls provider.get() every time, so whether two view models share a store depends on how the
     * provider is scoped.
     */
    public MovieGenreListViewModel get(String text) {
        return newInstance((MovieGenreListStore) this.movieGenreListStoreProvider.get(), text);
    }
}
