/*
 * Registers PlayTimerViewModel with Hilt through two map entries that share the view model class
 * as key. BindsModule, installed in the ViewModel component, adds the view model itself to the
 * HiltViewModelMap. KeyModule, installed in the activity-retained component, adds a boolean entry
 * under the same key to the key set. If the two class keys ever differ, the key set and the view
 * model map no longer line up.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.playtimer;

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

/**
 * Holds the binding and key modules for {@link PlayTimerViewModel}.
 */
public final class PlayTimerViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is never instantiated.
   */
  private PlayTimerViewModel_HiltModules() {
  }


  /**
   * Binds {@link PlayTimerViewModel} as a {@link ViewModel}.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayTimerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayTimerViewModel vm);
  }

  /**
   * Provides the key entry for {@link PlayTimerViewModel}.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayTimerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker: the entry's presence under the class key is what registers the view
      // model, so it always returns true.
      return true;
    }
  }
}
