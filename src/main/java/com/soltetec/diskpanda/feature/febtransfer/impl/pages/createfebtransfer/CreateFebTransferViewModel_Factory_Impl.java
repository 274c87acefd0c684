/*
 * Adapts CreateFebTransferViewModel_Factory to the view model's own Factory interface, so a caller
 * passing only a route id gets a view model whose store comes from the wrapped factory's provider.
 * The two static methods build the same wrapper and differ only in the Provider type they return,
 * javax.inject or Dagger's internal one.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateFebTransferViewModel_Factory_Impl implements CreateFebTransferViewModel.Factory {
  private final CreateFebTransferViewModel_Factory delegateFactory;

  public CreateFebTransferViewModel_Factory_Impl(CreateFebTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreateFebTransferViewModel create(String routeId) {
    return delegateFactory.get(routeId);
  }

  public static javax.inject.Provider<CreateFebTransferViewModel.Factory> create(
      CreateFebTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateFebTransferViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<CreateFebTransferViewModel.Factory> createFactoryProvider(
      CreateFebTransferViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreateFebTransferViewModel_Factory_Impl(delegateFactory));
  }
}
