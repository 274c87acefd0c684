/*
 * Registers SingleReviewViewModel with Hilt using two nested modules. One, in the view model
 * component, maps the class key to the assisted factory. The other, in the activity-retained
 * component, puts the same key into the set of known Hilt view models.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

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

public final class SingleReviewViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated; only its nested
   * modules are used.
   */
  private SingleReviewViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The factory is bound instead of the view model, because the nav key needed for construction
     * is known only at runtime.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SingleReviewViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SingleReviewViewModel.Factory viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters; the constant true merely records that SingleReviewViewModel is
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SingleReviewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }
}
