/*
 * Registers TransferDetailViewModel with Hilt through two map contributions keyed lazily by the
 * view model class. BindsModule, installed in ViewModelComponent, binds the assisted Factory into
 * the map marked @HiltViewModelAssistedMap, so the view model is created through that factory
 * along with its share code. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key with the value true to the key set. The private constructors keep all three holder
 * classes from being instantiated.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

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

public final class TransferDetailViewModel_HiltModules {
  private TransferDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TransferDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
