/*
 * Implements MovieGenreListViewModel.Factory by delegating create(String) to
 * MovieGenreListViewModel_Factory.get. It also offers static helpers that wrap a new instance in
 * an InstanceFactory, so that Dagger can inject the factory itself.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class MovieGenreListViewModel_Factory_Impl implements MovieGenreListViewModel.Factory {
    private final MovieGenreListViewModel_Factory delegateFactory;

    public MovieGenreListViewModel_Factory_Impl(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        this.delegateFactory = movieGenreListViewModel_Factory;
    }

    /**
     * Returns the dagger.internal.Provider form; the create overload below builds an equivalent
     * wrapper typed as javax.inject.Provider.
     */
    public static Provider createFactoryProvider(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        return InstanceFactory.create(new MovieGenreListViewModel_Factory_Impl(movieGenreListViewModel_Factory));
    }

    @Override
    public MovieGenreListViewModel create(String text) {
        return this.delegateFactory.get(text);
    }

    public static javax.inject.Provider create(MovieGenreListViewModel_Factory movieGenreListViewModel_Factory) {
        return InstanceFactory.create(new MovieGenreListViewModel_Factory_Impl(movieGenreListViewModel_Factory));
    }
}
