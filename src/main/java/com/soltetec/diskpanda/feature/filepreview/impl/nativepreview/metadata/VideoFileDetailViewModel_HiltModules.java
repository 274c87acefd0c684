/*
 * Registers VideoFileDetailViewModel with Hilt's view model lookup. One module binds its assisted
 * Factory into the assisted map under a lazy class key. The other puts the same key into the key
 * set, marking the class as a Hilt view model. The outer class and both modules have private
 * constructors and act only as annotation holders.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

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

public final class VideoFileDetailViewModel_HiltModules {
    private VideoFileDetailViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(VideoFileDetailViewModel.class)
        @HiltViewModelAssistedMap
        public abstract Object bind(VideoFileDetailViewModel.Factory factory);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(VideoFileDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
