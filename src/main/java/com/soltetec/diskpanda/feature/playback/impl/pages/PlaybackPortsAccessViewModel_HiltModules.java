/*
 * Registers PlaybackPortsAccessViewModel with Hilt through two modules that share one lazy class
 * key. KeyModule, installed in the activity-retained component, adds that key to the key set
 * marking the class as a Hilt view model. BindsModule, installed in the view model component, maps
 * the same key to the injected view model instance. The two entries are matched only by that class
 * key.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages;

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

public final class PlaybackPortsAccessViewModel_HiltModules {
  private PlaybackPortsAccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaybackPortsAccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaybackPortsAccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaybackPortsAccessViewModel vm);
  }
}
