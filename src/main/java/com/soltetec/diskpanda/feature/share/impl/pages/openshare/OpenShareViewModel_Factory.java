/*
 * Builds OpenShareViewModel instances by pairing an OpenShareStore, taken fresh from the held
 * provider, with a content id and token given on each call. create wraps the provider once. get
 * pulls a store on every call and hands all three values to newInstance, which runs the
 * constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareStore;

import dagger.internal.Provider;

public final class OpenShareViewModel_Factory {
  private final Provider openShareStoreProvider;

  private OpenShareViewModel_Factory(Provider openShareStoreProvider) {
    this.openShareStoreProvider = openShareStoreProvider;
  }

  public static OpenShareViewModel_Factory create(Provider openShareStoreProvider) {
    return new OpenShareViewModel_Factory(openShareStoreProvider);
  }

  public static OpenShareViewModel newInstance(OpenShareStore openShareStore, String contentId,
                                               String token) {
    return new OpenShareViewModel(openShareStore, contentId, token);
  }

  public OpenShareViewModel get(String contentId, String token) {
    return newInstance((OpenShareStore) openShareStoreProvider.get(), contentId, token);
  }
}
