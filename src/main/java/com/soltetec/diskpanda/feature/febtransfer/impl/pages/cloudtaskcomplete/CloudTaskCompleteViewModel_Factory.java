/*
 * Builds CloudTaskCompleteViewModel instances for Dagger. The factory holds one provider for the
 * store, and each get() asks that provider for a store and passes it to newInstance(), which calls
 * the constructor.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CloudTaskCompleteViewModel_Factory implements Factory<CloudTaskCompleteViewModel> {
  private final Provider<CloudTaskCompleteStore> storeProvider;

  private CloudTaskCompleteViewModel_Factory(Provider<CloudTaskCompleteStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public CloudTaskCompleteViewModel get() {
    // Every call fetches the store again and constructs a new view model; whether the store object
    // is shared depends on the provider's scope.
    return newInstance(storeProvider.get());
  }

  public static CloudTaskCompleteViewModel_Factory create(
      Provider<CloudTaskCompleteStore> storeProvider) {
    return new CloudTaskCompleteViewModel_Factory(storeProvider);
  }

  public static CloudTaskCompleteViewModel newInstance(CloudTaskCompleteStore store) {
    return new CloudTaskCompleteViewModel(store);
  }
}
