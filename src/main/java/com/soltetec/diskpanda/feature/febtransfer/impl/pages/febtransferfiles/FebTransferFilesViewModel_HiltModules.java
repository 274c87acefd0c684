/*
 * Registers FebTransferFilesViewModel for assisted creation. BindsModule, installed in the view
 * model component, puts the view model's Factory into the assisted map under the class key.
 * KeyModule, installed in the activity-retained component, adds the same key to the key set. The
 * bound value is the factory rather than a view model, because building one needs a transfer id
 * supplied at runtime.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles;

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

public final class FebTransferFilesViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(FebTransferFilesViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(FebTransferFilesViewModel.Factory factory);

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(FebTransferFilesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The class key is what registers the entry. The method has no branch and always
            // yields true.
            return true;
        }

        private KeyModule() {
        }
    }

    private FebTransferFilesViewModel_HiltModules() {
    }
}
