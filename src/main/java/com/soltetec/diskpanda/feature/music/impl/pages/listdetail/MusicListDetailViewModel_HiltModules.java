/*
 * Registers MusicListDetailViewModel with Hilt through two contributions keyed by its class.
 * BindsModule, installed in the view model component, maps the key to the assisted
 * MusicListDetailViewModel.Factory. KeyModule, installed in the activity-retained component,
 * records the same key in the view model key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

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

public final class MusicListDetailViewModel_HiltModules {
  private MusicListDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicListDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicListDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the entry exists only to record the key, not to carry a value.
      boolean result = true;
      return result;
    }
  }
}
