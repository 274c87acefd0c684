/*
 * Registers CollectMovieListViewModel with Hilt through two Dagger modules keyed by the view model
 * class. KeyModule, in the activity-retained component, lists the class in the key set Hilt uses
 * to decide which view models it may create. BindsModule, in the view model component, maps the
 * same key to the concrete instance typed as ViewModel.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CollectMovieListViewModel.class
)
public final class CollectMovieListViewModel_HiltModules {
  private CollectMovieListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key alone is what counts; true is just a filler value for the map entry.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectMovieListViewModel vm);
  }
}
