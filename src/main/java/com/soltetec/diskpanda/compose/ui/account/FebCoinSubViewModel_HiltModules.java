/*
 * Two Dagger modules make FebCoinSubViewModel available through Hilt's view-model map. KeyModule,
 * installed in the activity-retained component, puts a true entry for the class into the
 * HiltViewModelMap key set. BindsModule, installed in the view-model component, binds the concrete
 * instance as a ViewModel under the same lazy class key. The shared key is what ties the key-set
 * entry to the binding.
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
    topLevelClass = FebCoinSubViewModel.class
)
public final class FebCoinSubViewModel_HiltModules {
  private FebCoinSubViewModel_HiltModules() {
  }

  @dagger.Module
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

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(FebCoinSubViewModel.class)
    public abstract ViewModel binds(FebCoinSubViewModel vm);
  }
}
