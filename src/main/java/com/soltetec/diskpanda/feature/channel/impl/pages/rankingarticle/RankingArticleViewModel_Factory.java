/*
 * Builds RankingArticleViewModel instances by pairing a nav key supplied by the caller with a
 * store taken from the held Provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey;

import dagger.internal.Provider;

public final class RankingArticleViewModel_Factory {
  private final Provider storeProvider;

  private RankingArticleViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static RankingArticleViewModel_Factory create(Provider storeProvider) {
    return new RankingArticleViewModel_Factory(storeProvider);
  }

  public static RankingArticleViewModel newInstance(RankingArticleNavKey key,
      RankingArticleStore store) {
    return new RankingArticleViewModel(key, store);
  }

  /**
   * The provider is asked again on every call, so each view model gets whatever store the provider
   * returns at that moment.
   */
  public RankingArticleViewModel get(RankingArticleNavKey key) {
    // The cast is unchecked: a provider that yields anything other than a RankingArticleStore
    // fails here with ClassCastException.
    return newInstance(key, (RankingArticleStore) storeProvider.get());
  }
}
