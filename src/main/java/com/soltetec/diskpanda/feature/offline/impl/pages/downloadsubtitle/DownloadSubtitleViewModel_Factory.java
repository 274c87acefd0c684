/*
 * Builds DownloadSubtitleViewModel instances for Dagger, taking the store from an injected
 * provider and the navigation key as a per-call argument from the assisted factory.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleStore;
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadSubtitleViewModel_Factory {
  // The provider is queried again on each get, so whether ViewModels share a store depends on the
  // provider's scope.
  private final Provider storeProvider;

  private DownloadSubtitleViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static DownloadSubtitleViewModel_Factory create(
      Provider storeProvider) {
    return new DownloadSubtitleViewModel_Factory(storeProvider);
  }

  public static DownloadSubtitleViewModel newInstance(DownloadSubtitleNavKey navKey,
      DownloadSubtitleStore store) {
    return new DownloadSubtitleViewModel(navKey, store);
  }

  public DownloadSubtitleViewModel get(DownloadSubtitleNavKey navKey) {
    // The raw provider result is cast, so a provider of another type fails here with
    // ClassCastException.
    return newInstance(navKey, (DownloadSubtitleStore) storeProvider.get());
  }
}
