/*
 * Registers TheaterFavoriteViewModel with Hilt's view model lookup in two halves that share the
 * same class key. BindsModule, installed in ViewModelComponent, maps the class key to the concrete
 * view model typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds that key
 * with the value true to the HiltViewModelMap key set.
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
    topLevelClass = TheaterFavoriteViewModel.class
)
public final class TheaterFavoriteViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules only.
   */
  private TheaterFavoriteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheaterFavoriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterFavoriteViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheaterFavoriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean itself carries no meaning; what matters is that the class key is present in
      // the key set.
      return true;
    }
  }
}
