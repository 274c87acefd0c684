/*
 * Adapts RankingArticleViewModel_Factory to the RankingArticleViewModel.Factory interface, so code
 * that holds only a nav key can obtain the view model. The two static helpers wrap a new adapter
 * in an InstanceFactory and differ only in the Provider type they return.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle;

import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class RankingArticleViewModel_Factory_Impl implements RankingArticleViewModel.Factory {
  private final RankingArticleViewModel_Factory delegateFactory;

  public RankingArticleViewModel_Factory_Impl(RankingArticleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RankingArticleViewModel create(RankingArticleNavKey key) {
    // Nothing is cached: each call goes through get and newInstance, so the same key produces a
    // new view model every time.
    return delegateFactory.get(key);
  }

  public static javax.inject.Provider create(
      RankingArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingArticleViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      RankingArticleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RankingArticleViewModel_Factory_Impl(delegateFactory));
  }
}
