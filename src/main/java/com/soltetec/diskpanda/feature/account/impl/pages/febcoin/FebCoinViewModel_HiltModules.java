/*
 * Registers FebCoinViewModel with Hilt: one module binds the instance into the view-model map, the
 * other adds its class to the key set. Both use the same class key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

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

public final class FebCoinViewModel_HiltModules {
  private FebCoinViewModel_HiltModules() {
  }

  /**
   * Installed per view model, so the binding resolves within each view model's own component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; it maps the FebCoinViewModel class key to the bound instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FebCoinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebCoinViewModel vm);
  }

  /**
   * Installed in the activity-retained component, where the key set of known view models is
   * assembled.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebCoinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
