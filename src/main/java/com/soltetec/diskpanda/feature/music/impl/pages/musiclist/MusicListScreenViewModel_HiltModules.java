/*
 * Registers MusicListScreenViewModel with Hilt's view-model maps through two modules. BindsModule,
 * installed in ViewModelComponent, maps the view model's class key to the instance Dagger builds.
 * KeyModule, installed in ActivityRetainedComponent, puts the same class key into the key set.
 * Both use LazyClassKey with the same class, so the two entries line up.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class MusicListScreenViewModel_HiltModules {
    private MusicListScreenViewModel_HiltModules() {
    }

    /**
     * Binds the concrete view model as a ViewModel into the map, keyed by its class, so it can be
     * looked up by that class.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MusicListScreenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MusicListScreenViewModel musicListScreenViewModel);
    }

    /**
     * Adds the view model's class key to the map marked by HiltViewModelMap.KeySet.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MusicListScreenViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // This code reads nothing from the value; the entry's class key is what gets recorded.
            return true;
        }
    }
}
