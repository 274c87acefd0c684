/*
 * Registers TheaterRecentListViewModel with Hilt's view model lookup through two map entries keyed
 * by the class. BindsModule, installed in the ViewModelComponent, puts the view model's Factory
 * into the assisted map, so the view model is obtained through that factory with a sortField.
 * KeyModule, installed in the ActivityRetainedComponent, adds the class to the key set.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist;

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

public final class TheaterRecentListViewModel_HiltModules {
  private TheaterRecentListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body: the map entry is the bound Factory itself, typed as Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TheaterRecentListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TheaterRecentListViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true. The entry's class key is what puts the view model into the key
     * set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TheaterRecentListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
