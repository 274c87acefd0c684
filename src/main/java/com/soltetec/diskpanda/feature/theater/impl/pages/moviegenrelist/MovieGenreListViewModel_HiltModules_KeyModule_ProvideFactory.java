/*
 * A stateless singleton Factory for the KeyModule entry: create returns one shared instance
 * through a lazily loaded holder class, and get boxes the module's true result.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

import dagger.internal.Factory;

public final class MovieGenreListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Initialized on first access to InstanceHolder, which relies on class loading for
         * thread-safe lazy setup.
         */
        static final MovieGenreListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieGenreListViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MovieGenreListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MovieGenreListViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
