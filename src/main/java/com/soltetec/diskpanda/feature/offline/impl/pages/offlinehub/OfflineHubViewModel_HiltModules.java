/*
 * Registers OfflineHubViewModel with Hilt's view-model lookup in two halves. A key-set entry in
 * the activity-retained component marks the class as a Hilt view model. A map binding in the
 * view-model component links the same class key to the instance Dagger builds.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub;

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

public final class OfflineHubViewModel_HiltModules {
  private OfflineHubViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineHubViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the presence of the class key is what counts.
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
    @LazyClassKey(OfflineHubViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineHubViewModel vm);
  }
}
