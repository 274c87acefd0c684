/*
 * Registers PhotoAlbumCoverPortsAccessViewModel with Hilt's view model lookup through two nested
 * modules. BindsModule, installed in ViewModelComponent, puts the view model into the Hilt view
 * model map under its class key. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages;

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

public final class PhotoAlbumCoverPortsAccessViewModel_HiltModules {
  /**
   * The outer class only holds the two modules and is never instantiated.
   */
  private PhotoAlbumCoverPortsAccessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoAlbumCoverPortsAccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoAlbumCoverPortsAccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoAlbumCoverPortsAccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; the class key of this entry is what marks the view model in the
      // key set.
      return true;
    }
  }
}
