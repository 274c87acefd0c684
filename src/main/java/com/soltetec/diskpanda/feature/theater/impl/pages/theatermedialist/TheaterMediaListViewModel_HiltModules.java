/*
 * Registers TheaterMediaListViewModel with Hilt's view model lookup in two parts. BindsModule is
 * installed in the ViewModelComponent and maps the class key to the assisted
 * TheaterMediaListViewModel.Factory rather than to a view model, because creating the view model
 * needs a media list id. KeyModule is installed in the ActivityRetainedComponent and adds the same
 * class key to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist;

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

public final class TheaterMediaListViewModel_HiltModules {

  private TheaterMediaListViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(TheaterMediaListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TheaterMediaListViewModel.Factory hiltViewModelAssistedFactory);

    private BindsModule() {}

  }
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(TheaterMediaListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }

  }
}
