/*
 * Builds SearchArticleDialogViewModel instances by pairing a nav key supplied by the caller with a
 * ChannelStore taken from the held Provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey;

import dagger.internal.Provider;

public final class SearchArticleDialogViewModel_Factory {
  private final Provider storeProvider;

  private SearchArticleDialogViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SearchArticleDialogViewModel_Factory create(Provider storeProvider) {
    return new SearchArticleDialogViewModel_Factory(storeProvider);
  }

  public static SearchArticleDialogViewModel newInstance(SearchArticleDialogNavKey key,
      ChannelStore store) {
    return new SearchArticleDialogViewModel(key, store);
  }

  /**
   * The provider is asked again on every call, so each view model gets whatever store the provider
   * returns at that moment.
   */
  public SearchArticleDialogViewModel get(SearchArticleDialogNavKey key) {
    // The cast is unchecked: a provider that yields anything other than a ChannelStore fails here
    // with ClassCastException.
    return newInstance(key, (ChannelStore) storeProvider.get());
  }
}
