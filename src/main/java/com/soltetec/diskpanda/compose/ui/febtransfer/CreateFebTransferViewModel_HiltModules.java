/*
 * Registers CreateFebTransferViewModel with Hilt through two class-keyed map contributions.
 * BindsModule, in the view-model component, binds the injected instance as a ViewModel. KeyModule,
 * in the activity-retained component, puts the same class into the key set Hilt consults before
 * creating it. Changing one key without the other would leave the class either unlisted or
 * unbuildable.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CreateFebTransferViewModel.class
)
public final class CreateFebTransferViewModel_HiltModules {
  private CreateFebTransferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the injected CreateFebTransferViewModel itself becomes the map value under
     * its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CreateFebTransferViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateFebTransferViewModel vm);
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
