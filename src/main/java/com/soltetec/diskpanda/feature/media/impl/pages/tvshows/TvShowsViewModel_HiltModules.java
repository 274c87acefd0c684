/*
 * Registers TvShowsViewModel with Hilt through two modules. BindsModule binds the assisted
 * TvShowsViewModel.Factory into the HiltViewModelAssistedMap under the view model's class key
 * within ViewModelComponent. KeyModule adds that class key to the key set in
 * ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TvShowsViewModel_HiltModules {
    private TvShowsViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map value is the factory, not a view model, since building one needs a
         * MediaListPageConfig passed through TvShowsViewModel.Factory.create.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TvShowsViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(TvShowsViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TvShowsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
