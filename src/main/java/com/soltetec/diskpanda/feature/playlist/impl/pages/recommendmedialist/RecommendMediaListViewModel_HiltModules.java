/*
 * Registers RecommendMediaListViewModel with Hilt in two parts. BindsModule, installed in the
 * view-model component, puts the view model's assisted Factory into the map keyed by the view
 * model class. KeyModule, installed in the activity-retained component, adds that same class to
 * the key set.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist;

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

public final class RecommendMediaListViewModel_HiltModules {
  private RecommendMediaListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Because the Factory is bound under HiltViewModelAssistedMap instead of the view model
     * itself, the media list id must be supplied each time a view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendMediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(RecommendMediaListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's presence in the key set is what registers the class; the value is a constant.
      return true;
    }
  }
}
