/*
 * Registers TheaterTabViewModel with Hilt through two modules. BindsModule is installed in the
 * view model component and maps the view model's class key to the instance, exposed as a
 * ViewModel. KeyModule is installed in the activity-retained component and adds the same class key
 * to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome;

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
 * Hilt modules that register TheaterTabViewModel.
 */
public final class TheaterTabViewModel_HiltModules {
  private TheaterTabViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds adds no construction logic: Dagger takes TheaterTabViewModel from its own binding and
     * exposes it under the ViewModel type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TheaterTabViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TheaterTabViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
