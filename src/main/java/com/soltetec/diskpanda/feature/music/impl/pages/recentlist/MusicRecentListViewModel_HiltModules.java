/*
 * Registers MusicRecentListViewModel with Hilt in two maps keyed by its class. BindsModule, in the
 * ViewModel component, puts the assisted MusicRecentListViewModel.Factory into the
 * HiltViewModelAssistedMap. It does not put a view model there, because constructing one needs an
 * id. KeyModule, in the activity-retained component, puts a true flag under the same class key
 * into the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.recentlist;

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

/**
 * Holds the binding and key modules for {@link MusicRecentListViewModel}.
 */
public final class MusicRecentListViewModel_HiltModules {
  private MusicRecentListViewModel_HiltModules() {
  }


  /**
   * Binds the assisted factory of {@link MusicRecentListViewModel}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicRecentListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicRecentListViewModel.Factory factory);
  }

  /**
   * Provides the key entry for {@link MusicRecentListViewModel}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicRecentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters; the value is always true.
      return true;
    }
  }
}
