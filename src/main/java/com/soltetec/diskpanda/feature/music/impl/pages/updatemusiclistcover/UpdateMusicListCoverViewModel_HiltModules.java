/*
 * Registers UpdateMusicListCoverViewModel with Hilt in two parts. BindsModule is installed in the
 * ViewModelComponent and puts the view model's Factory into the assisted view model map under the
 * view model's class key. KeyModule is installed in the ActivityRetainedComponent and adds that
 * same class key to the key set, so the key set and the factory map name the same class.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover;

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

public final class UpdateMusicListCoverViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated, since it only groups the two
   * nested modules.
   */
  private UpdateMusicListCoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UpdateMusicListCoverViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UpdateMusicListCoverViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UpdateMusicListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, and only the presence of the key in the map carries meaning.
      return true;
    }
  }
}
