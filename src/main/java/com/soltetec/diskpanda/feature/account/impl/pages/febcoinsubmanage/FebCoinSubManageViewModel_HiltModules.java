/*
 * Registers FebCoinSubManageViewModel with Hilt's view-model lookup through two map contributions
 * keyed by the class. One, in the view-model component, maps the class to the injected instance as
 * a ViewModel. The other, in the activity-retained component, adds an entry to the key set.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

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

@SuppressWarnings("all")
public final class FebCoinSubManageViewModel_HiltModules {
  private FebCoinSubManageViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FebCoinSubManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebCoinSubManageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FebCoinSubManageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key it is filed under is what the key set records.
      return true;
    }
  }
}
