/*
 * Registers AllMusicViewModel with Hilt's view model lookup. BindsModule, installed in the
 * view-model component, binds the instance under a lazy class key into the view model map.
 * KeyModule, installed in the activity-retained component, puts that same key into the key set
 * with the value true, and Hilt needs both entries for the view model to be found.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.allmusic;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class AllMusicViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a holder for the two nested modules only.
   */
  private AllMusicViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AllMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllMusicViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AllMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
