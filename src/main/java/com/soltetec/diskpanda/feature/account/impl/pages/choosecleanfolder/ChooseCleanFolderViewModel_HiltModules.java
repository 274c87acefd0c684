/*
 * Registers ChooseCleanFolderViewModel with Hilt in two places. BindsModule puts it into the
 * ViewModelComponent's view-model map under a lazy class key. KeyModule adds the same key to the
 * key set in the ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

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

public final class ChooseCleanFolderViewModel_HiltModules {
    /**
     * Private, so the holder itself is never created; only its nested modules are used.
     */
    private ChooseCleanFolderViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ChooseCleanFolderViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ChooseCleanFolderViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ChooseCleanFolderViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
