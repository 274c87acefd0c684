/*
 * Registers PaymentResultViewModel with Hilt through two map entries, both keyed lazily by its
 * class. BindsModule, in ViewModelComponent, binds the assisted PaymentResultViewModel.Factory
 * into the assisted view model map, so callers supply the payment details. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set with the constant value true.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paymentresult;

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

public final class PaymentResultViewModel_HiltModules {
  /**
   * It cannot be instantiated, because it only groups the two modules.
   */
  private PaymentResultViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentResultViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(PaymentResultViewModel.Factory viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
