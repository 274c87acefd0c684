/*
 * Registers RecommendMovieListViewModel with Hilt in two parts. BindsModule, installed in the
 * view-model component, maps the view model class to the instance bound as ViewModel. KeyModule,
 * installed in the activity-retained component, adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist;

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

public final class RecommendMovieListViewModel_HiltModules {
  private RecommendMovieListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The view model itself is bound here, not a factory, because it is built from the injected
     * store alone with no per-creation argument.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecommendMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendMovieListViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
