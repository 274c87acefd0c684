/*
 * Registers ReviewListViewModel with Hilt's view model lookup through two map entries, both keyed
 * lazily by the view model class. KeyModule, installed in the activity-retained component, marks
 * the class as present. BindsModule, installed in the view model component, supplies the assisted
 * Factory as the map value.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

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

public final class ReviewListViewModel_HiltModules {
  private ReviewListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry exists so that the class key appears in the KeySet map.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReviewListViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReviewListViewModel.Factory factory);
  }
}
