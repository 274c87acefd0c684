/*
 * Registers EditReviewViewModel with Hilt through two map entries under the same lazy class key: a
 * true flag in the activity-retained key set, and its assisted factory bound into the view-model
 * scope's assisted factory map.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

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

public final class EditReviewViewModel_HiltModules {
  private EditReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This is a binding, not a provider method: Dagger maps the given factory itself, so the
     * abstract method has no body to run.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditReviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(EditReviewViewModel.Factory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
