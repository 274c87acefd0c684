/*
 * Registers OfflineMusicArtistViewModel with Hilt through two modules that use the same class key:
 * BindsModule maps that key to the view model, and KeyModule adds the key to the set of view model
 * keys.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.offlinemusicartist;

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

public final class OfflineMusicArtistViewModel_HiltModules {
  private OfflineMusicArtistViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as a ViewModel map entry, with no wrapper object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OfflineMusicArtistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineMusicArtistViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineMusicArtistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key; its presence in the map is what counts.
      return true;
    }
  }
}
