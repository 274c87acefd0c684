/*
 * Makes SettingViewModel available to Hilt's view model lookup: BindsModule supplies the instance
 * in ViewModelComponent, and KeyModule marks its class key in ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting;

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

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key counts, so the boolean value is always true.
      return true;
    }
  }
}
