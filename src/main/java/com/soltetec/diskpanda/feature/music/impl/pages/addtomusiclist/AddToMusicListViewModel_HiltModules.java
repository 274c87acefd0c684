/*
 * Registers AddToMusicListViewModel with Hilt through two map contributions, both keyed by the
 * ViewModel class. One supplies the assisted factory that builds it, and the other marks the class
 * in the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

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

public final class AddToMusicListViewModel_HiltModules {
  private AddToMusicListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted factory into the ViewModel-scoped map of assisted factories under the
     * ViewModel's class key, so the ViewModel is built through AddToMusicListViewModel.Factory
     * with caller-supplied media ids and flag.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddToMusicListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AddToMusicListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the activity-retained key set; a map binding needs a value, and the
     * one returned here is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddToMusicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
