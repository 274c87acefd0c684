/*
 * Registers TheaterMovieListsViewModel with Hilt's view model lookup in two parts keyed by its
 * class. BindsModule, in ViewModelComponent, adds the concrete view model to the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds the same key, valued true, to the HiltViewModelMap
 * key set.
 */
package com.soltetec.diskpanda.compose.ui.theater;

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
    topLevelClass = TheaterMovieListsViewModel.class
)
public final class TheaterMovieListsViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a holder for the two modules only.
   */
  private TheaterMovieListsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheaterMovieListsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterMovieListsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheaterMovieListsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The set entry's value is always true. Only the presence of the key is used.
      return true;
    }
  }
}
