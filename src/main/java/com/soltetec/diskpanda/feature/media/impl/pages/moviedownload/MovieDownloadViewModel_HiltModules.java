/*
 * Registers MovieDownloadViewModel with Hilt's view-model lookup through two class-keyed map
 * entries: the view-model component maps the class to its assisted factory, and the
 * activity-retained component adds the class to the key set with the value true.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.moviedownload;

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

public final class MovieDownloadViewModel_HiltModules {
  private MovieDownloadViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Returning Object lets this factory share one map with the factories of other view-model
     * types.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MovieDownloadViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(MovieDownloadViewModel.Factory arg0);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MovieDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
