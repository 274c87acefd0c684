/*
 * Registers MyPlanViewModel with Hilt's view model map using two modules keyed by the same class.
 * BindsModule, in the ViewModelComponent, maps the key to the injected view model. KeyModule, in
 * the ActivityRetainedComponent, adds the class to the key set Hilt checks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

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

public final class MyPlanViewModel_HiltModules {
  /**
   * Only a container for the nested modules; the constructor is private.
   */
  private MyPlanViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPlanViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the map key is what matters.
      return true;
    }
  }
}
