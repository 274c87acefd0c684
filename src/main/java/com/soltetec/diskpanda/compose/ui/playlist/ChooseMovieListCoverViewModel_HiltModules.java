/*
 * Registers ChooseMovieListCoverViewModel with Hilt through two Dagger modules keyed by the view
 * model class. KeyModule, in the activity-retained component, puts the class into the key set Hilt
 * checks before building a view model. BindsModule, in the view model component, binds the
 * concrete instance as a ViewModel under the same key.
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
    topLevelClass = ChooseMovieListCoverViewModel.class
)
public final class ChooseMovieListCoverViewModel_HiltModules {
  private ChooseMovieListCoverViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChooseMovieListCoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; true is just the entry's value.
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
    @LazyClassKey(ChooseMovieListCoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChooseMovieListCoverViewModel vm);
  }
}
