/*
 * Registers HideFilePswSettingViewModel with Hilt through two Dagger modules. BindsModule, in the
 * view model component, puts the view model into the map of view models, keyed lazily by its
 * class. KeyModule, in the activity-retained component, adds the same class key to the key set
 * that Hilt consults to tell which view model classes it can create.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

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

public final class HideFilePswSettingViewModel_HiltModules {
  private HideFilePswSettingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HideFilePswSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HideFilePswSettingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HideFilePswSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; only the presence of the class key in the set matters.
      return true;
    }
  }
}
