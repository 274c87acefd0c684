/*
 * Registers MusicPlayViewModel with Hilt through two modules keyed by the same class. BindsModule
 * binds the assisted MusicPlayViewModel.Factory into the map marked HiltViewModelAssistedMap in
 * the ViewModelComponent. KeyModule adds an entry to the map marked HiltViewModelMap.KeySet in the
 * ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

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

public final class MusicPlayViewModel_HiltModules {
  private MusicPlayViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory interface as an Object map value, so callers look it up by class key and
     * cast it back before calling create.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MusicPlayViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicPlayViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; what the key-set map records is the entry's presence under the
     * class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MusicPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
