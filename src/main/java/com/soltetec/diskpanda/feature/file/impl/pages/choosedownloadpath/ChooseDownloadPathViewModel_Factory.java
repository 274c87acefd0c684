package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathStore;

import hq.e_2;

/**
 * Each get() builds a new ChooseDownloadPathViewModel; the store is pulled from storeProvider at
 * that moment rather than captured once.
 */
public final class ChooseDownloadPathViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private ChooseDownloadPathViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChooseDownloadPathViewModel get() {
    // The cast assumes storeProvider yields a ChooseDownloadPathStore; any other type fails here
    // with ClassCastException.
    return newInstance((ChooseDownloadPathStore) storeProvider.get());
  }

  public static ChooseDownloadPathViewModel_Factory create(
      e_2 storeProvider) {
    return new ChooseDownloadPathViewModel_Factory(storeProvider);
  }

  public static ChooseDownloadPathViewModel newInstance(ChooseDownloadPathStore store) {
    return new ChooseDownloadPathViewModel(store);
  }
}
