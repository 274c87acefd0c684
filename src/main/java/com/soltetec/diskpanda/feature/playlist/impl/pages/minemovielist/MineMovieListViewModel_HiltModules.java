/*
 * Groups two Dagger modules that register MineMovieListViewModel with Hilt, one for the view-model
 * component and one for the activity-retained component.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist;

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

public final class MineMovieListViewModel_HiltModules {
  private MineMovieListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself into the map keyed by its class, because it takes no runtime
     * argument. The seed-taking view models bind an assisted Factory into a separate map instead.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MineMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MineMovieListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set; the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MineMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
