/*
 * Registers FebTransferLinksViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the assisted Factory into the assisted map under the
 * class key, so creation goes through a factory that takes the key. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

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

public final class FebTransferLinksViewModel_HiltModules {
  private FebTransferLinksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FebTransferLinksViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FebTransferLinksViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebTransferLinksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only fills the map entry; the key's presence is what counts.
      return true;
    }
  }
}
