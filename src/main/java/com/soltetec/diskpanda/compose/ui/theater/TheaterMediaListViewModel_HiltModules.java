/*
 * Registers TheaterMediaListViewModel with Hilt's view model lookup through two modules that share
 * its class key. BindsModule, in ViewModelComponent, maps that key to the concrete view model
 * typed as ViewModel. KeyModule, in ActivityRetainedComponent, puts the same key, valued true,
 * into the HiltViewModelMap key set.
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
    topLevelClass = TheaterMediaListViewModel.class
)
public final class TheaterMediaListViewModel_HiltModules {
  /**
   * The private constructor means the outer class exists only to group the nested modules.
   */
  private TheaterMediaListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TheaterMediaListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterMediaListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TheaterMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only membership in the key set counts. The value true is never varied.
      return true;
    }
  }
}
