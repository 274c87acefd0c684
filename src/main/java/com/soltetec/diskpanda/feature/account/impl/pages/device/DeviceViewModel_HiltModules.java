/*
 * Registers DeviceViewModel with Hilt through two Dagger modules keyed by the same lazy class key.
 * BindsModule adds the injected instance to the view-model map of the ViewModelComponent.
 * KeyModule adds the key to the activity-retained key set, which marks the view model as one Hilt
 * can build.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.device;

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

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeviceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key is what this binding adds to the set; the value is the constant true.
      return true;
    }
  }
}
