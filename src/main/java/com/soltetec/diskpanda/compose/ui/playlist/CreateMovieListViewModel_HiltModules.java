/*
 * Registers CreateMovieListViewModel with Hilt through two Dagger modules keyed by the view model
 * class. KeyModule, in the activity-retained component, adds the class to the key set Hilt checks
 * to know which view models it can produce. BindsModule, in the view model component, binds the
 * concrete instance as a ViewModel under that same key.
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
    topLevelClass = CreateMovieListViewModel.class
)
public final class CreateMovieListViewModel_HiltModules {
  private CreateMovieListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for this entry; the constant true merely fills it.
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
    @LazyClassKey(CreateMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateMovieListViewModel vm);
  }
}
