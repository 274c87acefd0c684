/*
 * Registers HomeDirectoryManagerViewModel with Hilt in two places. KeyModule adds the class to the
 * key set in the activity-retained component, and BindsModule maps the same class to its assisted
 * Factory in the view-model component. Both use LazyClassKey on the same class so the two entries
 * line up.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager;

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

public final class HomeDirectoryManagerViewModel_HiltModules {
  private HomeDirectoryManagerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeDirectoryManagerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry only marks that the class is present; the value true is a constant.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model itself, because creating the view
     * model needs a per-call action the graph does not hold.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeDirectoryManagerViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(HomeDirectoryManagerViewModel.Factory factory);
  }
}
