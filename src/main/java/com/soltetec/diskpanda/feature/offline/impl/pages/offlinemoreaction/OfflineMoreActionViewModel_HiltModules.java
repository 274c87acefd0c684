/*
 * Registers OfflineMoreActionViewModel for Hilt in two steps. The key module adds the class to the
 * view-model key set in the activity-retained component. The binds module maps that class key to
 * the assisted factory in the view-model component. Because this is the assisted map, a screen
 * obtains the factory and supplies the string itself rather than receiving a finished view model.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction;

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

public final class OfflineMoreActionViewModel_HiltModules {
  private OfflineMoreActionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMoreActionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker only; the key's presence is what registers the class.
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
    @LazyClassKey(OfflineMoreActionViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(OfflineMoreActionViewModel.Factory factory);
  }
}
