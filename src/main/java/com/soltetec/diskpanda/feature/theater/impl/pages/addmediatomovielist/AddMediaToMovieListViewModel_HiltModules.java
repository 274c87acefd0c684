/*
 * Registers AddMediaToMovieListViewModel with Hilt's view model lookup. BindsModule, in the view
 * model component, binds the view model itself as a ViewModel into the regular view model map
 * under its class key, so Hilt builds it directly with no caller argument. KeyModule, in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addmediatomovielist;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class AddMediaToMovieListViewModel_HiltModules {

  private AddMediaToMovieListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddMediaToMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMediaToMovieListViewModel vm);

    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddMediaToMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used, so the value is always true.
      return true;
    }

    private KeyModule() {
    }
  }
}
