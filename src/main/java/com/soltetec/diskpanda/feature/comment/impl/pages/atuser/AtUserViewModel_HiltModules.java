/*
 * Declares the two Hilt map entries keyed by AtUserViewModel: a key-set flag in the
 * activity-retained scope that marks the class as a Hilt view model, and a binding in the
 * view-model scope that puts its assisted factory into the assisted factory map.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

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

public final class AtUserViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the nested modules and is never
   * instantiated.
   */
  private AtUserViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AtUserViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(AtUserViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AtUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
