/*
 * Registers MineMovieListViewModel with Hilt in two matching halves. BindsModule adds the instance
 * to the ViewModel map of the ViewModelComponent, and KeyModule adds a true flag to the key set of
 * the ActivityRetainedComponent. Both entries use the same lazy class key, because Hilt reads the
 * key set to decide which ViewModel classes it can build from that map.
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
    topLevelClass = MineMovieListViewModel.class
)
public final class MineMovieListViewModel_HiltModules {
  /**
   * The class only holds nested modules, so the private constructor keeps it from being
   * instantiated.
   */
  private MineMovieListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MineMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MineMovieListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value itself carries no meaning; only the presence of the key matters.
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
