/*
 * Adapts TransferViewModel_Factory to the TransferViewModel.Factory interface by forwarding
 * create(route) to the delegate's get(route). Both static methods wrap a new adapter in
 * InstanceFactory, one returning Dagger's internal Provider type and the other
 * javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TransferViewModel_Factory_Impl implements TransferViewModel.Factory {
  private final TransferViewModel_Factory delegateFactory;

  public TransferViewModel_Factory_Impl(TransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferViewModel create(TransferNavKey route) {
    return delegateFactory.get(route);
  }

  public static Provider<TransferViewModel.Factory> createFactoryProvider(
      TransferViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this single adapter on every get, so all lookups through one
    // provider share it and, through it, the delegate factory.
    return InstanceFactory.create(new TransferViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TransferViewModel.Factory> create(
      TransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferViewModel_Factory_Impl(delegateFactory));
  }
}
