/*
 * Registers OfflineFileFolderViewModel with Hilt through two map entries keyed by its class. One
 * entry binds the assisted factory in the ViewModel component, and the other puts the class into
 * the key set at activity-retained scope.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfflineFileFolderViewModel_HiltModules {
  private OfflineFileFolderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the assisted factory, which takes the folder id and path, as a plain Object
     * under the ViewModel class key in the assisted map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineFileFolderViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OfflineFileFolderViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineFileFolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is a constant.
      return true;
    }
  }
}
