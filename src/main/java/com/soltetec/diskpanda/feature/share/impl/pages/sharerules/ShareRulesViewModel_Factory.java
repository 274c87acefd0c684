/*
 * Builds ShareRulesViewModel instances: get takes a ShareRulesStore from the provider on each call
 * and passes it, with the caller's node id, to newInstance, which calls the constructor. create
 * only wraps the provider.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRulesStore;

import dagger.internal.Provider;

public final class ShareRulesViewModel_Factory {
  private final Provider shareRulesStoreProvider;

  private ShareRulesViewModel_Factory(Provider shareRulesStoreProvider) {
    this.shareRulesStoreProvider = shareRulesStoreProvider;
  }

  public static ShareRulesViewModel_Factory create(Provider shareRulesStoreProvider) {
    return new ShareRulesViewModel_Factory(shareRulesStoreProvider);
  }

  public static ShareRulesViewModel newInstance(ShareRulesStore shareRulesStore, String nodeId) {
    return new ShareRulesViewModel(shareRulesStore, nodeId);
  }

  public ShareRulesViewModel get(String nodeId) {
    return newInstance((ShareRulesStore) this.shareRulesStoreProvider.get(), nodeId);
  }
}
