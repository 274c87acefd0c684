/*
 * Registers FebCoinSubManageViewModel with Hilt through two Dagger modules keyed by the same lazy
 * class key. KeyModule lives in the activity-retained component and contributes a true entry to
 * the HiltViewModelMap key set. BindsModule lives in the view-model component and maps that key to
 * the concrete instance as a ViewModel. Both entries use the same key, so Hilt can pair the set of
 * known view models with their bindings.
 */
package com.soltetec.diskpanda.compose.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FebCoinSubManageViewModel.class
)
public final class FebCoinSubManageViewModel_HiltModules {
  private FebCoinSubManageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebCoinSubManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(FebCoinSubManageViewModel.class)
    public abstract ViewModel binds(FebCoinSubManageViewModel vm);
  }
}
