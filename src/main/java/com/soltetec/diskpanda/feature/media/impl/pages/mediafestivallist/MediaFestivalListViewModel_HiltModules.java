/*
 * Registers MediaFestivalListViewModel with Hilt's view-model lookup through two map entries keyed
 * by the view-model class. The view-model component maps the class to its assisted factory, and
 * the activity-retained component adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist;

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

public final class MediaFestivalListViewModel_HiltModules {
  private MediaFestivalListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound as Object so it can share one map with the factories of other
     * view-model types.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaFestivalListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MediaFestivalListViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaFestivalListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
