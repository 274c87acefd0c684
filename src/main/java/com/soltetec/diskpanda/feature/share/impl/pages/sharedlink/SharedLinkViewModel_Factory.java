/*
 * Builds SharedLinkViewModel instances by pairing two dependencies drawn from injected providers
 * with two token strings that the caller supplies at creation time. create only stores the
 * providers. get asks each provider once per call and passes both results with the tokens to
 * newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort;
import com.soltetec.diskpanda.feature.share.api.bridge.SharedLinkStore;

import dagger.internal.Provider;

public final class SharedLinkViewModel_Factory {
  private final Provider sharedLinkStoreProvider;

  private final Provider shareRefreshEventsPortProvider;

  private SharedLinkViewModel_Factory(Provider sharedLinkStoreProvider,
      Provider shareRefreshEventsPortProvider) {
    this.sharedLinkStoreProvider = sharedLinkStoreProvider;
    this.shareRefreshEventsPortProvider = shareRefreshEventsPortProvider;
  }

  public static SharedLinkViewModel_Factory create(
      Provider sharedLinkStoreProvider,
      Provider shareRefreshEventsPortProvider) {
    return new SharedLinkViewModel_Factory(sharedLinkStoreProvider, shareRefreshEventsPortProvider);
  }

  /**
   * newInstance takes all four values directly, so it can build a view model without providers;
   * its argument order matches the constructor.
   */
  public static SharedLinkViewModel newInstance(SharedLinkStore sharedLinkStore,
      ShareRefreshEventsPort shareRefreshEventsPort, String shareLinkToken, String shareFileToken) {
    return new SharedLinkViewModel(sharedLinkStore, shareRefreshEventsPort, shareLinkToken, shareFileToken);
  }

  public SharedLinkViewModel get(String shareLinkToken, String shareFileToken) {
    return newInstance((SharedLinkStore) sharedLinkStoreProvider.get(), (ShareRefreshEventsPort) shareRefreshEventsPortProvider.get(), shareLinkToken, shareFileToken);
  }
}
