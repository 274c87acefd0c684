/*
 * Registers MusicAlbumDetailViewModel with Hilt through two map contributions keyed by the
 * ViewModel class: the assisted factory that builds it, and a key-set entry marking the class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail;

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

public final class MusicAlbumDetailViewModel_HiltModules {
  private MusicAlbumDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the assisted factory into the ViewModel-scoped map of assisted factories under the
     * ViewModel's class key, so the ViewModel is built through MusicAlbumDetailViewModel.Factory
     * with a caller-supplied album id.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicAlbumDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicAlbumDetailViewModel.Factory factory);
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
    @LazyClassKey(MusicAlbumDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
