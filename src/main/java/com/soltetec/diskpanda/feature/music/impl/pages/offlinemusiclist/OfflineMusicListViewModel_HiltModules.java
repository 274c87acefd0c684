/*
 * Registers OfflineMusicListViewModel with Hilt through two modules keyed by the same class:
 * BindsModule maps the key to the view model, and KeyModule adds that key to the set of known view
 * model keys.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist;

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

public final class OfflineMusicListViewModel_HiltModules {
  private OfflineMusicListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected view model as a plain ViewModel entry and builds no extra object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineMusicListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMusicListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMusicListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters here, not the boolean itself.
      return true;
    }
  }
}
