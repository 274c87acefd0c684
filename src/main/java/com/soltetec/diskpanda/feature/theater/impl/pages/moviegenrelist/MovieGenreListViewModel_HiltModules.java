/*
 * Registers MovieGenreListViewModel with Hilt in two maps keyed lazily by the class. A key set
 * entry in the activity-retained component marks the class as a Hilt view model, and a binding in
 * the view-model component supplies its assisted Factory in place of a direct provider.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist;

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

public final class MovieGenreListViewModel_HiltModules {
    private MovieGenreListViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MovieGenreListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters; the value of the map entry is the constant
            // true.
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MovieGenreListViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(MovieGenreListViewModel.Factory factory);
    }
}
