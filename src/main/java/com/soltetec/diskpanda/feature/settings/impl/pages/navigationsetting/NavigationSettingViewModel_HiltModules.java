/*
 * Lets Hilt create NavigationSettingViewModel: BindsModule enters it in the ViewModelComponent
 * view model map, and KeyModule enters the same lazy class key in the activity-retained key set.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting;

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

public final class NavigationSettingViewModel_HiltModules {
  private NavigationSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NavigationSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavigationSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NavigationSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key-set map only records presence, so the value is a constant true.
      return true;
    }
  }
}
