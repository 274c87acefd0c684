/*
 * Registers UserTabViewModel with Hilt's view model lookup in two halves. BindsModule, in the view
 * model component, maps the class key to the injected UserTabViewModel. KeyModule, in the activity
 * retained component, adds that same class key to the key set. Lazy class keys let both halves
 * match the view model by class name instead of by a loaded class.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.user;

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

public final class UserTabViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(UserTabViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(UserTabViewModel userTabViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(UserTabViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A constant true, so entries in the key set map are told apart only by key.
            return true;
        }
    }

    /**
     * Private, so the outer class only groups the two nested modules.
     */
    private UserTabViewModel_HiltModules() {
    }
}
