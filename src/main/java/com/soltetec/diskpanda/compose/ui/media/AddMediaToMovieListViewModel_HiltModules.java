/*
 * Registers AddMediaToMovieListViewModel with Hilt's view model lookup through two nested modules
 * that share one class key. BindsModule puts the instance into a ViewModel map inside the view
 * model component. KeyModule puts a true flag under the same key inside the activity-retained
 * component. This lets the set of known keys be checked without constructing the view model.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AddMediaToMovieListViewModel.class
)
public final class AddMediaToMovieListViewModel_HiltModules {
    /**
     * The private constructor keeps this outer holder from being instantiated, because it only
     * groups the two modules.
     */
    private AddMediaToMovieListViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AddMediaToMovieListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AddMediaToMovieListViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AddMediaToMovieListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The true value is only a marker, and what matters is that the key is present in the
            // map.
            return true;
        }
    }
}
