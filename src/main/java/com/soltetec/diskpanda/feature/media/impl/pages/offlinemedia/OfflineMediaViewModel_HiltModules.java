/*
 * Registers OfflineMediaViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the view model into the HiltViewModelMap under its class key inside ViewModelComponent.
 * KeyModule adds the same class key to the key set in ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia;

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

public final class OfflineMediaViewModel_HiltModules {
  private OfflineMediaViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineMediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMediaViewModel hiltViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; this entry adds the OfflineMediaViewModel class key to the
     * HiltViewModelMap.KeySet multibinding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OfflineMediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
