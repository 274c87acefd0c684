/*
 * Supplies DownloadingViewModel instances as a Dagger Factory. create wraps a store provider, and
 * each get call asks that provider for a store and passes it to newInstance, which calls the
 * constructor. Whether stores are shared across calls depends on the provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadingViewModel_Factory implements Factory<DownloadingViewModel> {
  private final Provider<DownloadingStore> storeProvider;

  private DownloadingViewModel_Factory(Provider<DownloadingStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DownloadingViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static DownloadingViewModel_Factory create(Provider<DownloadingStore> storeProvider) {
    return new DownloadingViewModel_Factory(storeProvider);
  }

  public static DownloadingViewModel newInstance(DownloadingStore store) {
    return new DownloadingViewModel(store);
  }
}
