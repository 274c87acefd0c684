/*
 * Registers TheaterMovieListsViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the view model itself into the HiltViewModelMap under its class key,
 * which works because it is built only from injected dependencies. KeyModule, in the
 * ActivityRetainedComponent, adds the same class key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists;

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

public final class TheaterMovieListsViewModel_HiltModules {

  private TheaterMovieListsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(TheaterMovieListsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterMovieListsViewModel viewModel);

    private BindsModule() {}

  }
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TheaterMovieListsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }

  }
}
