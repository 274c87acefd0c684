/*
 * Registers MessageViewModel with Hilt's view model lookup in two halves. BindsModule, installed
 * in the view model component, puts the injected MessageViewModel into the view model map under
 * its class key. KeyModule, installed in the activity retained component, adds the same class key
 * to the key set. Both use a lazy class key, so the key is matched by class name rather than by a
 * loaded class.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message;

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

public final class MessageViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MessageViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MessageViewModel messageViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MessageViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true, so entries in the key set map differ only by their
            // key.
            return true;
        }
    }

    /**
     * Private, so the outer class serves only to group the two nested modules.
     */
    private MessageViewModel_HiltModules() {
    }
}
