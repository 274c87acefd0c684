/*
 * Registers SharedLinkFilesViewModel with Hilt in two parts, both keyed by a LazyClassKey on the
 * same class. KeyModule, installed in the activity-retained component, adds the class to the Hilt
 * view model key set. BindsModule, installed in the view model component, maps that class key to
 * the injected view model as a ViewModel.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles;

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

public final class SharedLinkFilesViewModel_HiltModules {
  private SharedLinkFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SharedLinkFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SharedLinkFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SharedLinkFilesViewModel viewModel);
  }
}
