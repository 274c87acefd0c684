/*
 * Adapts the factory to the view model's Factory interface, so Hilt can create the view model with
 * a runtime key. create forwards the key to the delegate's get.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class FebTransferLinksViewModel_Factory_Impl implements FebTransferLinksViewModel.Factory {
  private final FebTransferLinksViewModel_Factory delegateFactory;

  public FebTransferLinksViewModel_Factory_Impl(FebTransferLinksViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FebTransferLinksViewModel create(String key) {
    return delegateFactory.get(key);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static Provider createFactoryProvider(
      FebTransferLinksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebTransferLinksViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as createFactoryProvider, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider create(
      FebTransferLinksViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebTransferLinksViewModel_Factory_Impl(delegateFactory));
  }
}
