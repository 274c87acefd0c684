package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to MovieGenreListViewModel.Factory so callers can pass just the
 * runtime text.
 */
public final class MovieGenreListViewModel_Factory_Impl implements MovieGenreListViewModel.Factory {
    private final MovieGenreListViewModel_Factory delegateFactory;

    public MovieGenreListViewModel_Factory_Impl(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        this.delegateFactory = movieGenreListViewModel_Factory;
    }

    /**
     * Wraps the adapter in c_2 so it can be supplied where an e_2 provider is expected.
     */
    public static e_2 createFactoryProvider(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        return new c_2(new MovieGenreListViewModel_Factory_Impl(movieGenreListViewModel_Factory));
    }

    @Override
    public MovieGenreListViewModel create(String text) {
        return this.delegateFactory.get(text);
    }

    /**
     * Builds the same c_2 wrapper as createFactoryProvider, but exposes it as a_2.
     */
    public static a_2 create(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        return new c_2(new MovieGenreListViewModel_Factory_Impl(movieGenreListViewModel_Factory));
    }
}
