/*
 * Registers FebTransferSendEmailViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * in the ViewModelComponent, maps the class key to the assisted Factory, so creation must supply
 * the key and the recipient list. KeyModule, in the ActivityRetainedComponent, adds the same class
 * key to the key set that marks it as a known view model.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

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

public final class FebTransferSendEmailViewModel_HiltModules {
  private FebTransferSendEmailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FebTransferSendEmailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FebTransferSendEmailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebTransferSendEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only fills the map entry; the key's presence is what counts.
      return true;
    }
  }
}
