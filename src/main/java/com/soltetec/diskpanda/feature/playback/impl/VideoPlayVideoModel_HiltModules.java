/*
 * Registers VideoPlayVideoModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into the class-keyed ViewModel map of the view model component, and KeyModule adds its
 * class to the key set of the activity-retained component.
 */
package com.soltetec.diskpanda.feature.playback.impl;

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

public final class VideoPlayVideoModel_HiltModules {
  private VideoPlayVideoModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoPlayVideoModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlayVideoModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and constant, so Dagger can call it without a module instance; true is the value
     * stored in the key-set map for this class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VideoPlayVideoModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
