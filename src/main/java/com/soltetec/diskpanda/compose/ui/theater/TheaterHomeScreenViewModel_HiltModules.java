/*
 * Registers TheaterHomeScreenViewModel with Hilt's view model lookup through two modules keyed by
 * the same class. BindsModule, in ViewModelComponent, puts the concrete view model into the map of
 * ViewModel bindings. KeyModule, in ActivityRetainedComponent, adds the matching class key with
 * the value true to the HiltViewModelMap key set.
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
    topLevelClass = TheaterHomeScreenViewModel.class
)
public final class TheaterHomeScreenViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a plain grouping of the two modules.
   */
  private TheaterHomeScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheaterHomeScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterHomeScreenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheaterHomeScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used. The value is always true.
      return true;
    }
  }
}
