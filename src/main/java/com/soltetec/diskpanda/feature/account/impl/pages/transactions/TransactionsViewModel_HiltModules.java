/*
 * Declares the two Hilt modules that register TransactionsViewModel, both keyed by that class.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {}

  /**
   * Installed in the activity-retained component, this contributes the class to the Hilt
   * view-model key set. The boolean value is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component, this binds the injected TransactionsViewModel as a
   * ViewModel into the Hilt view-model map under the same class key.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TransactionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionsViewModel vm);
  }
}
