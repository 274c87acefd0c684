/*
 * Builds CreateFebTransferViewModel instances from a store provider plus a route id given on each
 * call. create wraps the provider, and get pulls a store from it on every call and hands both
 * values to newInstance, which only calls the constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferStore;

import dagger.internal.Provider;

public final class CreateFebTransferViewModel_Factory {
  private final Provider<CreateFebTransferStore> storeProvider;

  private CreateFebTransferViewModel_Factory(Provider<CreateFebTransferStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public CreateFebTransferViewModel get(String routeId) {
    return newInstance(storeProvider.get(), routeId);
  }

  public static CreateFebTransferViewModel_Factory create(
      Provider<CreateFebTransferStore> storeProvider) {
    return new CreateFebTransferViewModel_Factory(storeProvider);
  }

  public static CreateFebTransferViewModel newInstance(CreateFebTransferStore store,
      String routeId) {
    return new CreateFebTransferViewModel(store, routeId);
  }
}
