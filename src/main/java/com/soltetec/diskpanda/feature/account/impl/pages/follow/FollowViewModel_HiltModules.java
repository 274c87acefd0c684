/*
 * Registers FollowViewModel with Hilt. One module binds its assisted factory into the view-model
 * factory map, and the other marks the class in the key set.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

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

public final class FollowViewModel_HiltModules {
  /**
   * Private constructors here and below keep these holders from being instantiated.
   */
  private FollowViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by class, so a second map binding for FollowViewModel would clash with this one.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FollowViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(FollowViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FollowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the class key carries the meaning.
      return true;
    }
  }
}
