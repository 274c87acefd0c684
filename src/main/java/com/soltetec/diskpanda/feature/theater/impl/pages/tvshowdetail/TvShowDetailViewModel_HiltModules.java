/*
 * Registers TvShowDetailViewModel with Hilt's view model lookup under its class key. BindsModule
 * places the assisted Factory into the assisted map in the ViewModelComponent, so the view model
 * is built through that factory with its three strings. KeyModule adds the class to the key set in
 * the ActivityRetainedComponent.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail;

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

public final class TvShowDetailViewModel_HiltModules {
  private TvShowDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is the bound Factory itself, stored as Object; no body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TvShowDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(TvShowDetailViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the class key alone puts the view model into the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TvShowDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
