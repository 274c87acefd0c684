/*
 * Registers CloudTaskDownloadingViewModel with Hilt's view-model lookup. BindsModule, in the
 * ViewModelComponent, adds the view model to the multibound ViewModel map under its class key.
 * KeyModule, in the ActivityRetainedComponent, places the same key in the key set. The outer
 * holder exists only to group the two modules.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading;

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

public final class CloudTaskDownloadingViewModel_HiltModules {
  private CloudTaskDownloadingViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudTaskDownloadingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloudTaskDownloadingViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudTaskDownloadingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; true simply marks the class as registered.
      return true;
    }
  }
}
