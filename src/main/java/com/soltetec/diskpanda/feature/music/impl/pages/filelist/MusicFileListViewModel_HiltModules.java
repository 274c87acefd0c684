/*
 * Registers MusicFileListViewModel with Hilt through two map contributions keyed by the view model
 * class. BindsModule, installed in the view model component, maps that key to the assisted
 * MusicFileListViewModel.Factory. KeyModule, installed in the activity-retained component, adds
 * the same key to the view model key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.filelist;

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

public final class MusicFileListViewModel_HiltModules {
  private MusicFileListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicFileListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MusicFileListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicFileListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true, so only the presence of the class key in the key set
      // carries meaning.
      boolean result = true;
      return result;
    }
  }
}
