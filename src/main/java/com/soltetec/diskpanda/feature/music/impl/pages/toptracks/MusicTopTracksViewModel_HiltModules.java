/*
 * Registers MusicTopTracksViewModel with Hilt through two modules. BindsModule puts the assisted
 * Factory into the view-model component's map under a lazy class key. KeyModule adds the same
 * class key with a true value to the activity-retained key set. The outer class only groups the
 * modules and has a private constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks;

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

public final class MusicTopTracksViewModel_HiltModules {
  private MusicTopTracksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicTopTracksViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicTopTracksViewModel.Factory input);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicTopTracksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Boolean.valueOf(true) is unboxed to the primitive return type, so this returns true on
      // every call.
      return Boolean.valueOf(true);
    }
  }
}
