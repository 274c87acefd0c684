/*
 * Registers MoviesViewModel with Hilt in two parts. BindsModule, installed in the view-model
 * component, puts a MoviesViewModel.Factory into the map of assisted view-model factories keyed by
 * the view model's class; KeyModule, installed in the activity-retained component, adds that class
 * to the key set of Hilt view models. The class is matched by its class key, so both entries must
 * name MoviesViewModel for the factory to be found.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.movies;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoviesViewModel_HiltModules {
  private MoviesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Private constructor on an abstract module; its binding method is never called directly.
     */
    private BindsModule() {
    }

    /**
     * Binds the factory into the map rather than the view model itself, because each instance
     * needs a caller-supplied page config that the graph cannot provide.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MoviesViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MoviesViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only an entry marker; membership of the key in the set is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MoviesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
