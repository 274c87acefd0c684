package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore;

import hq.e_2;

/**
 * Combines the injected store provider with the link id and API base path given at creation.
 */
public final class CopyLinkViewModel_Factory {
  private final e_2 copyLinkStoreProvider;

  private CopyLinkViewModel_Factory(e_2 copyLinkStoreProvider) {
    this.copyLinkStoreProvider = copyLinkStoreProvider;
  }

  public static CopyLinkViewModel_Factory create(e_2 copyLinkStoreProvider) {
    return new CopyLinkViewModel_Factory(copyLinkStoreProvider);
  }

  public static CopyLinkViewModel newInstance(CopyLinkStore copyLinkStore, String linkId,
      String apiBasePath) {
    return new CopyLinkViewModel(copyLinkStore, linkId, apiBasePath);
  }

  /**
   * Asks the provider for the store on every call, so each view model gets whatever instance the
   * provider returns.
   */
  public CopyLinkViewModel get(String linkId, String apiBasePath) {
    return newInstance((CopyLinkStore) copyLinkStoreProvider.get(), linkId, apiBasePath);
  }
}
