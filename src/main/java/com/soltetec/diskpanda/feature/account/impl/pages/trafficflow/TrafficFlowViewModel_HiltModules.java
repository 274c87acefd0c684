/*
 * Hilt wiring that adds TrafficFlowViewModel to Hilt's view model map. BindsModule, installed in
 * ViewModelComponent, binds the concrete view model as a ViewModel under its class key. KeyModule,
 * installed in ActivityRetainedComponent, puts that class key into the key set. Private
 * constructors stop the holder and both modules from being instantiated.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow;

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

public final class TrafficFlowViewModel_HiltModules {
  private TrafficFlowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrafficFlowViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant is only a marker; the key's presence in the set is what counts.
      return true;
    }
  }
}
