/*
 * Adapts the factory to the view model's Factory interface, so Hilt can create it with a key and a
 * recipient list known only at runtime. create passes both values unchanged to the delegate's get.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.List;


public final class FebTransferSendEmailViewModel_Factory_Impl implements FebTransferSendEmailViewModel.Factory {
  private final FebTransferSendEmailViewModel_Factory delegateFactory;

  public FebTransferSendEmailViewModel_Factory_Impl(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FebTransferSendEmailViewModel create(String key, List<String> prefilledRecipients) {
    return delegateFactory.get(key, prefilledRecipients);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static Provider createFactoryProvider(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebTransferSendEmailViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as createFactoryProvider, typed as javax.inject.Provider.
   */
  public static javax.inject.Provider create(
      FebTransferSendEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FebTransferSendEmailViewModel_Factory_Impl(delegateFactory));
  }
}
