/*
 * Builds ChooseDownloadPathViewModel instances for injection. create wraps a store provider, and
 * each get call fetches a store from it and passes it to newInstance, so every get yields a new
 * view model.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadPathViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private ChooseDownloadPathViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChooseDownloadPathViewModel get() {
    // The cast is unchecked, so a provider that yields anything other than a
    // ChooseDownloadPathStore throws ClassCastException here.
    return newInstance((ChooseDownloadPathStore) storeProvider.get());
  }

  public static ChooseDownloadPathViewModel_Factory create(
      Provider storeProvider) {
    return new ChooseDownloadPathViewModel_Factory(storeProvider);
  }

  public static ChooseDownloadPathViewModel newInstance(ChooseDownloadPathStore store) {
    return new ChooseDownloadPathViewModel(store);
  }
}
