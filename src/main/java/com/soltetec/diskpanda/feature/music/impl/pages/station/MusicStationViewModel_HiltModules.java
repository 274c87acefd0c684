/*
 * Registers MusicStationViewModel in Hilt's view model lookup through two map entries keyed by its
 * class. The view model component binds the injected instance as a ViewModel, and the
 * activity-retained component adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station;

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

@SuppressWarnings("all")
public final class MusicStationViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and is not instantiated.
   */
  private MusicStationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MusicStationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MusicStationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MusicStationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the map value, and the entry's class key is what records the
      // view model.
      return true;
    }
  }
}
