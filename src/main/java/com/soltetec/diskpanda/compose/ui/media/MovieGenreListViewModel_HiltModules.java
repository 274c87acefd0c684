/*
 * Registers MovieGenreListViewModel with Hilt through two map contributions under one lazy class
 * key. BindsModule, in the ViewModelComponent, puts the view model instance into the
 * HiltViewModelMap. KeyModule, in the ActivityRetainedComponent, puts true under that key into the
 * key-set map, so Hilt knows which classes it can create before a ViewModelComponent exists.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
    topLevelClass = MovieGenreListViewModel.class
)
public final class MovieGenreListViewModel_HiltModules {
  /**
   * Private because this class only groups the two modules.
   */
  private MovieGenreListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieGenreListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MovieGenreListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieGenreListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
