/*
 * Registers AlbumListViewModel with Hilt's view model map through two nested Dagger modules.
 * BindsModule, installed in the ViewModel component, maps the class key to the view model
 * instance. KeyModule, installed in the activity-retained component, adds the same key to the key
 * set with the value true. The outer class only groups the modules and cannot be instantiated.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.albumlist;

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

public final class AlbumListViewModel_HiltModules {
  private AlbumListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AlbumListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {

    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }
}
