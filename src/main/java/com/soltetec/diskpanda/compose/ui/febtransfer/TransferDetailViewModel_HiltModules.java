/*
 * Registers TransferDetailViewModel with Hilt's ViewModel lookup. BindsModule in the ViewModel
 * component maps the class key to the injected instance, and KeyModule in the activity-retained
 * component adds that key to the key set. Both must name the same class, or the ViewModel would be
 * listed without a binding or bound without being listed.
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
    topLevelClass = TransferDetailViewModel.class
)
public final class TransferDetailViewModel_HiltModules {
  private TransferDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant marker.
      return true;
    }
  }
}
