/*
 * Creates ShareFileListStoreFactoryImpl objects: get fetches the host port from the stored
 * provider, and newInstance does the construction.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFileListStoreFactoryImpl_Factory implements Factory {
  private final Provider shareFileListHostPortProvider;

  private ShareFileListStoreFactoryImpl_Factory(
      Provider shareFileListHostPortProvider) {
    this.shareFileListHostPortProvider = shareFileListHostPortProvider;
  }

  @Override
  public ShareFileListStoreFactoryImpl get() {
    // A provider that returns something other than a ShareFileListHostPort fails here with
    // ClassCastException.
    return newInstance((ShareFileListHostPort) shareFileListHostPortProvider.get());
  }

  public static ShareFileListStoreFactoryImpl_Factory create(
      Provider shareFileListHostPortProvider) {
    return new ShareFileListStoreFactoryImpl_Factory(shareFileListHostPortProvider);
  }

  /**
   * Callers that already hold a host port can use this to skip the provider.
   */
  public static ShareFileListStoreFactoryImpl newInstance(
      ShareFileListHostPort shareFileListHostPort) {
    return new ShareFileListStoreFactoryImpl(shareFileListHostPort);
  }
}
