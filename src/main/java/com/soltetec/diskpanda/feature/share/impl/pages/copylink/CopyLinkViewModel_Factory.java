/*
 * Builds CopyLinkViewModel instances from a store taken from the Dagger graph plus a link id and
 * API base path given by the caller.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore;

import dagger.internal.Provider;

public final class CopyLinkViewModel_Factory {
  private final Provider copyLinkStoreProvider;

  private CopyLinkViewModel_Factory(Provider copyLinkStoreProvider) {
    this.copyLinkStoreProvider = copyLinkStoreProvider;
  }

  public static CopyLinkViewModel_Factory create(Provider copyLinkStoreProvider) {
    return new CopyLinkViewModel_Factory(copyLinkStoreProvider);
  }

  public static CopyLinkViewModel newInstance(CopyLinkStore copyLinkStore, String linkId,
      String apiBasePath) {
    return new CopyLinkViewModel(copyLinkStore, linkId, apiBasePath);
  }

  /**
   * Fetches the store from the provider on every call, so nothing is cached between view models.
   */
  public CopyLinkViewModel get(String linkId, String apiBasePath) {
    return newInstance((CopyLinkStore) copyLinkStoreProvider.get(), linkId, apiBasePath);
  }
}
