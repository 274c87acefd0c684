/*
 * Registers MusicArtistFilesViewModel with Hilt through two Dagger modules. The module installed
 * in ViewModelComponent puts the assisted factory into a map keyed by the view model class. The
 * module installed in ActivityRetainedComponent adds that same class key to the Hilt view model
 * key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistfiles;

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

public final class MusicArtistFilesViewModel_HiltModules {
  private MusicArtistFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicArtistFilesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicArtistFilesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true says nothing beyond the entry existing. The entry matters for its class
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicArtistFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
