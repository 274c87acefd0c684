/*
 * Registers FebTransferViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the class key to the injected view model. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set. Both
 * entries use LazyClassKey, so the key is matched by class name.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer;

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

public final class FebTransferViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(FebTransferViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(FebTransferViewModel febTransferViewModel);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(FebTransferViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The class key is what registers the entry. The method has no branch and always
            // yields true.
            return true;
        }

        private KeyModule() {
        }
    }

    /**
     * The constructor is private and nothing here calls it, so the class only groups the two
     * modules.
     */
    private FebTransferViewModel_HiltModules() {
    }
}
