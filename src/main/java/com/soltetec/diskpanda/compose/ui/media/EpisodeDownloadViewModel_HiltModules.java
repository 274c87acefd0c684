/*
 * Registers EpisodeDownloadViewModel with Hilt's view model lookup under a single class key.
 * BindsModule binds the instance into a ViewModel map in the view model component. KeyModule binds
 * a true flag in the activity-retained component, so the key's presence can be checked without
 * creating the view model.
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
    topLevelClass = EpisodeDownloadViewModel.class
)
public final class EpisodeDownloadViewModel_HiltModules {
    /**
     * The private constructor keeps this grouping class from being instantiated.
     */
    private EpisodeDownloadViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(EpisodeDownloadViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(EpisodeDownloadViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(EpisodeDownloadViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key matters, and the constant true simply marks it as present.
            return true;
        }
    }
}
