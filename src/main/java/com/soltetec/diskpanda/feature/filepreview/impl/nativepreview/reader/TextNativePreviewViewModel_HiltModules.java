/*
 * Registers TextNativePreviewViewModel with Hilt through two modules. BindsModule, installed in
 * the view-model component, puts the assisted Factory into the assisted view-model map keyed by
 * the class. KeyModule, installed in the activity-retained component, adds the value true under
 * the same class key to the key set. The private constructors keep these holders from being built
 * from outside.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader;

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

public final class TextNativePreviewViewModel_HiltModules {
    private TextNativePreviewViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(TextNativePreviewViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(TextNativePreviewViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TextNativePreviewViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
