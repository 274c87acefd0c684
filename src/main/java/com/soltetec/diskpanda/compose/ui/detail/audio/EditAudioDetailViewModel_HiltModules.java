/*
 * Registers EditAudioDetailViewModel with Hilt's view model lookup through two map contributions
 * under the same class key. KeyModule, installed in the activity-retained component, adds the
 * class to the key set of known Hilt view models. BindsModule, installed in the view-model
 * component, maps that key to the injected instance as a ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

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
    topLevelClass = EditAudioDetailViewModel.class
)
public final class EditAudioDetailViewModel_HiltModules {
  private EditAudioDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditAudioDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the true value carries no other data.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditAudioDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditAudioDetailViewModel vm);
  }
}
