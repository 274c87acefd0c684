/*
 * Adapts PayDialogViewModel_Factory to the PayDialogViewModel.Factory interface, so code that
 * knows only the interface can build a view model from a PayDialogNavKey. create(dialog) passes
 * the key on to the delegate's get().
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PayDialogViewModel_Factory_Impl implements PayDialogViewModel.Factory {
  private final PayDialogViewModel_Factory delegateFactory;

  public PayDialogViewModel_Factory_Impl(PayDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayDialogViewModel create(PayDialogNavKey dialog) {
    return delegateFactory.get(dialog);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so the returned provider
   * always hands back that same adapter. The only difference is the declared Provider type.
   */
  public static javax.inject.Provider<PayDialogViewModel.Factory> create(
      PayDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<PayDialogViewModel.Factory> createFactoryProvider(
      PayDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayDialogViewModel_Factory_Impl(delegateFactory));
  }
}
