/*
 * Registers MyBlockListViewModel with Hilt's view model map through two modules keyed by the same
 * class. BindsModule lives in the ViewModelComponent and maps the class key to the injected view
 * model. KeyModule lives in the ActivityRetainedComponent and adds the same class to the key set
 * Hilt checks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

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

public final class MyBlockListViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private MyBlockListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyBlockListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyBlockListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyBlockListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true and only marks that the key is present.
      return true;
    }
  }
}
