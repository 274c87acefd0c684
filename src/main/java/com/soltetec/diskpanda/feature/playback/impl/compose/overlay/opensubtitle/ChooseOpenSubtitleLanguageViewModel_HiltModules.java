/*
 * Registers ChooseOpenSubtitleLanguageViewModel with Hilt in two halves that share one class key.
 * The view-model-scoped module binds the concrete view model into the ViewModel map. The
 * activity-retained module adds an entry under the same key to the key set.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class ChooseOpenSubtitleLanguageViewModel_HiltModules {
  private ChooseOpenSubtitleLanguageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter type is the concrete view model, so Hilt must be able to construct it, here
     * through the port-taking factory.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseOpenSubtitleLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseOpenSubtitleLanguageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseOpenSubtitleLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant, so every lookup of this key yields true.
      return true;
    }
  }
}
