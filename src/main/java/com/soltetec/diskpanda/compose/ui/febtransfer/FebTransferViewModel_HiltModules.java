/*
 * Registers FebTransferViewModel with Hilt's ViewModel lookup. BindsModule, installed in the
 * ViewModel component, maps the class key to the injected instance. KeyModule, installed in the
 * activity-retained component, adds the same key to the key set that marks which ViewModels Hilt
 * supplies.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = FebTransferViewModel.class
)
public final class FebTransferViewModel_HiltModules {
  private FebTransferViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FebTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebTransferViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebTransferViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries nothing; the key is what registers the class.
      return true;
    }
  }
}
