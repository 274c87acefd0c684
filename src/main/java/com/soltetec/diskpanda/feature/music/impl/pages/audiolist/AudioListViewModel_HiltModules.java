/*
 * Registers AudioListViewModel with Hilt through two map contributions, both keyed lazily by the
 * class. One binds the assisted factory in the ViewModel component, and the other marks the class
 * in the activity-retained key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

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

public final class AudioListViewModel_HiltModules {
  private AudioListViewModel_HiltModules() {
  }

  /**
   * Contributes the assisted AudioListViewModel.Factory rather than a ViewModel, because the nav
   * key comes from the caller of create at creation time.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AudioListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AudioListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AudioListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key of this map entry carries meaning; the value is the constant true.
      return true;
    }
  }
}
