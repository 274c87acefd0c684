/*
 * Registers EpisodeDetailViewModel with Hilt's view model lookup using two modules keyed by the
 * same class. BindsModule maps the instance as a ViewModel in the view model component. KeyModule
 * maps a true flag in the activity-retained component, so the key is known without building the
 * view model.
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
    topLevelClass = EpisodeDetailViewModel.class
)
public final class EpisodeDetailViewModel_HiltModules {
    /**
     * The private constructor means this holder is only a namespace for the nested modules.
     */
    private EpisodeDetailViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(EpisodeDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(EpisodeDetailViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(EpisodeDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a presence marker; only the key carries meaning.
            return true;
        }
    }
}
