/*
 * Registers MovieListDetailViewModel with Hilt. BindsModule, installed in the ViewModelComponent,
 * maps the class key to the constructed instance under @HiltViewModelMap. KeyModule, installed in
 * the ActivityRetainedComponent, maps the same key to true in the key set. Both must use the same
 * class key, or Hilt cannot find the ViewModel through its map.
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
    topLevelClass = MovieListDetailViewModel.class
)
public final class MovieListDetailViewModel_HiltModules {
  private MovieListDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MovieListDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MovieListDetailViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a placeholder; Hilt checks whether the key is present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MovieListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
