/*
 * Registers TtsControllerViewModel for Hilt view model lookup with two modules. KeyModule, in the
 * activity-retained component, adds the class key to the HiltViewModelMap.KeySet map. BindsModule,
 * in the view model component, maps the same key to the injected instance, typed as ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.channel;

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
    topLevelClass = TtsControllerViewModel.class
)
public final class TtsControllerViewModel_HiltModules {
  private TtsControllerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TtsControllerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TtsControllerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TtsControllerViewModel vm);
  }
}
