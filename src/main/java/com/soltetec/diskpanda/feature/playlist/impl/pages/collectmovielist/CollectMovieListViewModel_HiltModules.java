/*
 * Registers CollectMovieListViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the Hilt view model map
 * under a lazy class key. KeyModule, installed in ActivityRetainedComponent, adds the same class
 * key to the key set, so the class is recognized as injectable.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist;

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

public final class CollectMovieListViewModel_HiltModules {
  private CollectMovieListViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CollectMovieListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CollectMovieListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CollectMovieListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only marks the entry; the class key is what identifies the view model.
      return true;
    }
  }
}
