/*
 * Registers ReviewDetailViewModel with Hilt through two Dagger modules. KeyModule marks the class
 * as a view model key in the activity-retained component, and BindsModule maps the same class to
 * its assisted Factory in the view model component. Both use LazyClassKey, so each entry is keyed
 * by class name.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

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

public final class ReviewDetailViewModel_HiltModules {
  private ReviewDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReviewDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the Factory rather than the view model lets the navigation key be supplied when the
     * view model is created.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReviewDetailViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(ReviewDetailViewModel.Factory factory);
  }
}
