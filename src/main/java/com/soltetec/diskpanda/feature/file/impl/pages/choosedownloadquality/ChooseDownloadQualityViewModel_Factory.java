/*
 * Builds ChooseDownloadQualityViewModel from a navigation key given by the caller plus a store
 * fetched from the provider on each get call. Because get needs that runtime key, this class
 * implements no Factory interface and is reached through
 * ChooseDownloadQualityViewModel_Factory_Impl.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityStore;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;

import dagger.internal.Provider;

public final class ChooseDownloadQualityViewModel_Factory {
  private final Provider storeProvider;

  private ChooseDownloadQualityViewModel_Factory(
      Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public ChooseDownloadQualityViewModel get(ChooseDownloadQualityNavKey navKey) {
    // The store cast is unchecked, so a provider that returns another type throws
    // ClassCastException here.
    return newInstance(navKey, (ChooseDownloadQualityStore) storeProvider.get());
  }

  public static ChooseDownloadQualityViewModel_Factory create(
      Provider storeProvider) {
    return new ChooseDownloadQualityViewModel_Factory(storeProvider);
  }

  public static ChooseDownloadQualityViewModel newInstance(ChooseDownloadQualityNavKey navKey,
      ChooseDownloadQualityStore store) {
    return new ChooseDownloadQualityViewModel(navKey, store);
  }
}
