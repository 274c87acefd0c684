/*
 * Groups two Dagger modules that together register EditMovieListDetailViewModel with Hilt. One is
 * installed in the view-model component and one in the activity-retained component. The outer
 * class cannot be instantiated.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail;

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

public final class EditMovieListDetailViewModel_HiltModules {
  private EditMovieListDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to its assisted Factory rather than to a view model, since each
     * instance needs a seed when it is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditMovieListDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EditMovieListDetailViewModel.Factory vmf);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the key set; the value is always true, so only the key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditMovieListDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
