/*
 * Registers FebTransferFilesViewModel with Hilt by contributing the same class key to two maps.
 * BindsModule, in the view-model component, supplies the injected instance as a ViewModel.
 * KeyModule, in the activity-retained component, adds the class to the key set Hilt checks first.
 * The two keys must stay identical for the view model to be found and built.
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
    topLevelClass = FebTransferFilesViewModel.class
)
public final class FebTransferFilesViewModel_HiltModules {
  private FebTransferFilesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Hilt binds the injected FebTransferFilesViewModel as the map value for its
     * class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FebTransferFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FebTransferFilesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FebTransferFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
