/*
 * Registers OfflineTracksViewModel with Hilt through two modules that share one class key:
 * BindsModule maps the key to the view model, and KeyModule records the key in the set of view
 * model keys.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks;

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

public final class OfflineTracksViewModel_HiltModules {
  private OfflineTracksViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as a ViewModel entry, adding no wrapper.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineTracksViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineTracksViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineTracksViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; having the key in the map is what counts.
      return true;
    }
  }
}
