/*
 * Adapts TransferDetailViewModel_Factory to the TransferDetailViewModel.Factory interface, so
 * callers pass only the share code and the store comes from the delegate's provider. Both static
 * methods wrap a new adapter in an InstanceFactory, which hands back that same adapter on each
 * get. They differ only in returning the javax.inject Provider or the Dagger Provider type.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class TransferDetailViewModel_Factory_Impl implements TransferDetailViewModel.Factory {
  private final TransferDetailViewModel_Factory delegateFactory;

  public TransferDetailViewModel_Factory_Impl(TransferDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferDetailViewModel create(String shareCode) {
    return delegateFactory.get(shareCode);
  }

  public static javax.inject.Provider create(
      TransferDetailViewModel_Factory delegateFactory) {
    TransferDetailViewModel_Factory_Impl impl = new TransferDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      TransferDetailViewModel_Factory delegateFactory) {
    TransferDetailViewModel_Factory_Impl impl = new TransferDetailViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
