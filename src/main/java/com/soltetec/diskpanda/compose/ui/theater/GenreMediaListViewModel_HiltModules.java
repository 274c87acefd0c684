/*
 * Registers GenreMediaListViewModel with Hilt's view-model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view-model component, maps the same class key to the injected
 * GenreMediaListViewModel, typed as ViewModel.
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
    topLevelClass = GenreMediaListViewModel.class
)
public final class GenreMediaListViewModel_HiltModules {
  /**
   * The outer class only groups the two nested modules and is never instantiated.
   */
  private GenreMediaListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenreMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries information; true simply marks the class as present.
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
    @LazyClassKey(GenreMediaListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenreMediaListViewModel vm);
  }
}
