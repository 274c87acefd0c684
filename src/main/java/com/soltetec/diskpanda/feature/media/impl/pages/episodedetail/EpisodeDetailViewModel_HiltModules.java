/*
 * Registers the view model with Hilt's view-model maps. BindsModule adds the view model instance
 * under a lazy class key in the view model component. KeyModule adds the same key to a key set in
 * the activity-retained component. Both entries must use the same class for the view model to be
 * found.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedetail;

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

public final class EpisodeDetailViewModel_HiltModules {
  private EpisodeDetailViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EpisodeDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EpisodeDetailViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EpisodeDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant true. The entry exists to add the class key to the key set.
      return true;
    }
  }
}
