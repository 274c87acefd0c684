/*
 * Registers FebTransferSendEmailViewModel with Hilt's ViewModel lookup in two parts. BindsModule
 * puts the injected instance into a map keyed by the class, and KeyModule adds the same class key
 * to a key set. The key set lives in the activity-retained component, so Hilt can tell which
 * ViewModels it injects before a ViewModel component exists.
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
    topLevelClass = FebTransferSendEmailViewModel.class
)
public final class FebTransferSendEmailViewModel_HiltModules {
  private FebTransferSendEmailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FebTransferSendEmailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebTransferSendEmailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebTransferSendEmailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the key of the entry is what registers the class.
      return true;
    }
  }
}
