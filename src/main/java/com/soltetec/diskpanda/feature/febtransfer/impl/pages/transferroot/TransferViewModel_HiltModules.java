/*
 * Registers TransferViewModel with Hilt's view model lookup through two modules keyed by its
 * class. The bind method in BindsModule places the assisted TransferViewModel.Factory into the
 * assisted view model map within ViewModelComponent. KeyModule adds the class to the key set
 * within ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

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

public final class TransferViewModel_HiltModules {
  /**
   * Acts only as a container for the two nested modules and is never constructed.
   */
  private TransferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Stores the assisted factory rather than a view model, so each TransferViewModel is built on
     * request with its route through TransferViewModel.Factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TransferViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
