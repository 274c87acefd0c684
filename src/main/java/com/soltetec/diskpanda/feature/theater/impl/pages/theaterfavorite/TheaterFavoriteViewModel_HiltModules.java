/*
 * Registers TheaterFavoriteViewModel with Hilt's view model lookup through two Dagger modules: one
 * binds the view model into a class-keyed map of ViewModel values inside the view model component,
 * the other adds the same class key to a key set in the activity-retained component. Both entries
 * use LazyClassKey, whose keys are full class name strings.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite;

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

public final class TheaterFavoriteViewModel_HiltModules {
  private TheaterFavoriteViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry under its class key, so one map can hold
     * all such view models under a single value type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TheaterFavoriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterFavoriteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks TheaterFavoriteViewModel as present in the view model key set.
    @Provides
    @IntoMap
    @LazyClassKey(TheaterFavoriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
