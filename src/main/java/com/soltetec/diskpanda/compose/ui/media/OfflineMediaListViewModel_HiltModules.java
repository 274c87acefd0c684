/*
 * Registers OfflineMediaListViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule, installed in the ViewModel component, puts the injected instance into the
 * @HiltViewModelMap under its class key. KeyModule, installed in the activity-retained component,
 * adds the same class key to the key-set map. Both maps must use the same key for Hilt's ViewModel
 * factory to find the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OfflineMediaListViewModel.class
)
public final class OfflineMediaListViewModel_HiltModules {
  private OfflineMediaListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineMediaListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMediaListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is not what matters here; Hilt reads only which class keys are present in
      // the key-set map.
      return true;
    }
  }
}
