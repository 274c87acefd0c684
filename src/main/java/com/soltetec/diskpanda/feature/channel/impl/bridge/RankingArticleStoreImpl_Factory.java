/*
 * Dagger factory that builds a RankingArticleStoreImpl from a RankingArticleRepository and a
 * ChannelAccountPort. create() keeps the two providers. Each get() draws one value from each
 * provider and passes them to newInstance, so every call yields a separate store.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.channel.repository.RankingArticleRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort;

public final class RankingArticleStoreImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<RankingArticleRepository> rankingArticleRepositoryProvider;

  private final dagger.internal.Provider<ChannelAccountPort> channelAccountPortProvider;

  private RankingArticleStoreImpl_Factory(
      dagger.internal.Provider<RankingArticleRepository> rankingArticleRepositoryProvider,
      dagger.internal.Provider<ChannelAccountPort> channelAccountPortProvider) {
    this.rankingArticleRepositoryProvider = rankingArticleRepositoryProvider;
    this.channelAccountPortProvider = channelAccountPortProvider;
  }

  @Override
  public RankingArticleStoreImpl get() {
    // Each provider is asked once per call, repository first and then account port, matching the
    // constructor's parameter order.
    return newInstance(rankingArticleRepositoryProvider.get(), channelAccountPortProvider.get());
  }

  /**
   * create() only stores the providers. A null provider is not caught here and fails later, when
   * get() calls it.
   */
  public static RankingArticleStoreImpl_Factory create(
      dagger.internal.Provider<RankingArticleRepository> rankingArticleRepositoryProvider,
      dagger.internal.Provider<ChannelAccountPort> channelAccountPortProvider) {
    return new RankingArticleStoreImpl_Factory(rankingArticleRepositoryProvider, channelAccountPortProvider);
  }

  /**
   * Static, so callers with the dependencies in hand can build the store directly, without any
   * provider.
   */
  public static RankingArticleStoreImpl newInstance(RankingArticleRepository rankingArticleRepository,
      ChannelAccountPort channelAccountPort) {
    return new RankingArticleStoreImpl(rankingArticleRepository, channelAccountPort);
  }
}
