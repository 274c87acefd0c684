/*
 * Registers CreateMovieListViewModel with Hilt in two parts. KeyModule is installed in the
 * activity-retained component and adds a true entry under the view model class to the key set map.
 * BindsModule is installed in the view model component and puts the assisted
 * CreateMovieListViewModel.Factory into a map under the same class key, so the factory can be
 * looked up by that class.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateMovieListViewModel_HiltModules {
  private CreateMovieListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no data; the class key it is stored under is what records the view
      // model.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateMovieListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(
        CreateMovieListViewModel.Factory factory);
  }
}
