/*
 * Registers FebCoinSubViewModel with Hilt as an assisted view model: instead of a view model
 * instance, its Factory is bound into a separate assisted map. The key-set module records the
 * class just as it does for view models with no call-time arguments.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FebCoinSubViewModel_HiltModules {
  private FebCoinSubViewModel_HiltModules() {
  }

  /**
   * Installed per view model, where the assisted Factory is resolved.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The value is the Factory, typed as Object, so callers must supply a productId through
     * create(); the view model is not built by this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FebCoinSubViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FebCoinSubViewModel.Factory factory);
  }

  /**
   * Installed in the activity-retained component, alongside the other view models' keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebCoinSubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
