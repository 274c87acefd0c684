/*
 * Builds WifiUploadFileViewModel from a caller-supplied navigation key plus a WifiTransferStore
 * taken from a Dagger Provider. get fetches the store on each call and hands both values to
 * newInstance, which invokes the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferStore;
import com.soltetec.diskpanda.feature.file.api.navigation.WifiUploadFileNavKey;

import dagger.internal.Provider;

public final class WifiUploadFileViewModel_Factory {
  private final Provider wifiTransferStoreProvider;

  private WifiUploadFileViewModel_Factory(Provider wifiTransferStoreProvider) {
    this.wifiTransferStoreProvider = wifiTransferStoreProvider;
  }

  public WifiUploadFileViewModel get(WifiUploadFileNavKey key) {
    // The provider is asked on every get call, so whether view models share one store follows the
    // provider's binding.
    return newInstance(key, (WifiTransferStore) wifiTransferStoreProvider.get());
  }

  public static WifiUploadFileViewModel_Factory create(
      Provider wifiTransferStoreProvider) {
    return new WifiUploadFileViewModel_Factory(wifiTransferStoreProvider);
  }

  public static WifiUploadFileViewModel newInstance(WifiUploadFileNavKey key,
      WifiTransferStore wifiTransferStore) {
    return new WifiUploadFileViewModel(key, wifiTransferStore);
  }
}
