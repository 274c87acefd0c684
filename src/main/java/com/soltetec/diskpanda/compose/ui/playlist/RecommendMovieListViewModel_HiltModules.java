/*
 * Registers RecommendMovieListViewModel with Hilt. BindsModule, in the ViewModelComponent, maps
 * the lazy class key to the instance in the @HiltViewModelMap. KeyModule, in the
 * ActivityRetainedComponent, maps the same key to true in the key set. Hilt consults that key set
 * to know the class is injectable, so both modules must use the same key.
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
    topLevelClass = RecommendMovieListViewModel.class
)
public final class RecommendMovieListViewModel_HiltModules {
  private RecommendMovieListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecommendMovieListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is a placeholder; only the presence of the key in the key set is meaningful.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RecommendMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
