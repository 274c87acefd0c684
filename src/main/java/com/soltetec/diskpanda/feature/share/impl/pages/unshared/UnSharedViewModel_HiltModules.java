/*
 * Registers UnSharedViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class key to the view model key set. BindsModule, in the
 * view model component, maps that same key to the assisted Factory so the businessCode can be
 * given at creation.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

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

public final class UnSharedViewModel_HiltModules {
  private UnSharedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnSharedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set uses only the map key; the true value carries no meaning.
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
    @LazyClassKey(UnSharedViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(UnSharedViewModel.Factory factory);
  }
}
