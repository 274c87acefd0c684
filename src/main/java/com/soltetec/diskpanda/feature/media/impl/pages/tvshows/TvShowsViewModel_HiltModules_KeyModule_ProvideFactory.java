/*
 * Exposes TvShowsViewModel_HiltModules.KeyModule.provide as a Factory. create returns the single
 * instance in InstanceHolder, and get boxes the constant true returned by provide.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import dagger.internal.Factory;

public final class TvShowsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static TvShowsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TvShowsViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built on first use of InstanceHolder, so repeated create calls return this one object.
         */
        static final TvShowsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
