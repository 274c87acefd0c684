/*
 * Builds WifiUploadSubtitleViewModel instances from two things: a navigation key passed in on each
 * call, and a transfer store drawn from an injected provider. A factory can only be made through
 * create, because the constructor is private. After that, get asks the provider for a store on
 * every call.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiSubtitleTransferStore;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadSubtitleNavKey;

import dagger.internal.Provider;

public final class WifiUploadSubtitleViewModel_Factory {
  private final Provider<WifiSubtitleTransferStore> wifiSubtitleTransferStoreProvider;

  private WifiUploadSubtitleViewModel_Factory(
      Provider<WifiSubtitleTransferStore> wifiSubtitleTransferStoreProvider) {
    this.wifiSubtitleTransferStoreProvider = wifiSubtitleTransferStoreProvider;
  }

  public WifiUploadSubtitleViewModel get(WifiUploadSubtitleNavKey key) {
    return newInstance(key, wifiSubtitleTransferStoreProvider.get());
  }

  public static WifiUploadSubtitleViewModel_Factory create(
      Provider<WifiSubtitleTransferStore> wifiSubtitleTransferStoreProvider) {
    return new WifiUploadSubtitleViewModel_Factory(wifiSubtitleTransferStoreProvider);
  }

  /**
   * Constructs the view model straight from both arguments, with no provider involved. Callers
   * that already hold a store can use it without a factory object.
   */
  public static WifiUploadSubtitleViewModel newInstance(WifiUploadSubtitleNavKey key,
      WifiSubtitleTransferStore wifiSubtitleTransferStore) {
    return new WifiUploadSubtitleViewModel(key, wifiSubtitleTransferStore);
  }
}
