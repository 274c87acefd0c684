/*
 * Builds AddCloudDownloadViewModel instances for the dependency graph. create wraps a store
 * provider, and each get pulls a store from it and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload;

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddCloudDownloadViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private AddCloudDownloadViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AddCloudDownloadViewModel get() {
    // Every call builds a new view model. The provider's value must be an AddCloudDownloadStore,
    // or the cast throws ClassCastException.
    return newInstance((AddCloudDownloadStore) storeProvider.get());
  }

  public static AddCloudDownloadViewModel_Factory create(
      Provider storeProvider) {
    return new AddCloudDownloadViewModel_Factory(storeProvider);
  }

  public static AddCloudDownloadViewModel newInstance(AddCloudDownloadStore store) {
    return new AddCloudDownloadViewModel(store);
  }
}
