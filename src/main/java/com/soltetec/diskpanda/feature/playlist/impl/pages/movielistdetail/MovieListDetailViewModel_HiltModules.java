/*
 * Groups two Dagger modules that register MovieListDetailViewModel with Hilt, one installed in the
 * view-model component and one in the activity-retained component. The holder class itself cannot
 * be instantiated.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail;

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

public final class MovieListDetailViewModel_HiltModules {
  private MovieListDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to its assisted Factory instead of a view model, because every
     * instance needs a seed supplied at creation.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MovieListDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MovieListDetailViewModel.Factory vmf);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the value is always true, so only the key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MovieListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
