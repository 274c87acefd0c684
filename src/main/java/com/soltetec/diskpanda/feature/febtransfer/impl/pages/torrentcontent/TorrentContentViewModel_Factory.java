/*
 * Builds TorrentContentViewModel from a navigation key supplied at call time plus a store taken
 * from a provider. It implements no Factory interface, because get needs the key as an argument.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentStore;
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey;

import dagger.internal.Provider;

public final class TorrentContentViewModel_Factory {
  private final Provider<TorrentContentStore> storeProvider;

  private TorrentContentViewModel_Factory(Provider<TorrentContentStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public TorrentContentViewModel get(TorrentContentNavKey navKey) {
    // The key is passed through first, and the store is fetched from its provider on each call.
    return newInstance(navKey, storeProvider.get());
  }

  public static TorrentContentViewModel_Factory create(Provider<TorrentContentStore> storeProvider) {
    return new TorrentContentViewModel_Factory(storeProvider);
  }

  public static TorrentContentViewModel newInstance(TorrentContentNavKey navKey,
      TorrentContentStore store) {
    return new TorrentContentViewModel(navKey, store);
  }
}
