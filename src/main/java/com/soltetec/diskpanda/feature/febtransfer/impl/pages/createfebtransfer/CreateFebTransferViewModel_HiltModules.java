/*
 * Registers CreateFebTransferViewModel with Hilt's view model lookup in two parts. The first is a
 * binding that puts the view model's assisted Factory into a map keyed by the view model class.
 * The second is a key-set entry that marks the class as present. Both use the same class key, so
 * they must stay in step.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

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

public final class CreateFebTransferViewModel_HiltModules {
  private CreateFebTransferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateFebTransferViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateFebTransferViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateFebTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
