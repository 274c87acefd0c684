/*
 * Registers TestSpeedViewModel with Hilt through two nested Dagger modules that use the same lazy
 * class key. One binds the injected view model into the HiltViewModelMap multibinding in the
 * ViewModelComponent. The other adds a true entry to the HiltViewModelMap.KeySet map in the
 * ActivityRetainedComponent. Both keys have to match for Hilt to resolve the view model by class.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.testspeed;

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

public final class TestSpeedViewModel_HiltModules {
  private TestSpeedViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TestSpeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TestSpeedViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TestSpeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
