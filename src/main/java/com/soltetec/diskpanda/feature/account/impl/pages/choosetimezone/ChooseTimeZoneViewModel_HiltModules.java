/*
 * Registers ChooseTimeZoneViewModel with Hilt's view-model support through two Dagger modules
 * keyed by the same lazy class key. BindsModule, installed in the view-model component, puts the
 * view model into the view-model map. KeyModule, installed in the activity-retained component,
 * adds a true marker entry under that key to the key set. The outer class only groups them, and
 * its private constructor blocks instances.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosetimezone;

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

public final class ChooseTimeZoneViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ChooseTimeZoneViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ChooseTimeZoneViewModel viewModel);
    }

    private ChooseTimeZoneViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ChooseTimeZoneViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
