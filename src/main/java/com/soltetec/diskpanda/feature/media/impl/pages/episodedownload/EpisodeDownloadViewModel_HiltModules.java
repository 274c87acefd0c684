/*
 * Registers EpisodeDownloadViewModel with Hilt in two parts. BindsModule puts the assisted factory
 * into a ViewModelComponent map keyed by the class. KeyModule adds the class to the
 * ActivityRetainedComponent key set that marks it as a Hilt ViewModel.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload;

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

public final class EpisodeDownloadViewModel_HiltModules {
  private EpisodeDownloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodeDownloadViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EpisodeDownloadViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodeDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // The value is a fixed true; only the presence of the class key in the set carries
        // meaning.
        return true;
    }
  }
}
