/*
 * Declares the Hilt modules that register TransactionsDetailViewModel under its class key.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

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

public final class TransactionsDetailViewModel_HiltModules {
  private TransactionsDetailViewModel_HiltModules() {}

  /**
   * Contributes the class to the Hilt view-model key set in the activity-retained component. The
   * value is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TransactionsDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the injected TransactionsDetailViewModel as a ViewModel into the Hilt view-model map
   * within the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(TransactionsDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionsDetailViewModel vm);
  }
}
