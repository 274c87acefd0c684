/*
 * Wraps a DefaultChannelTabRepository as a no-argument function that returns a new paging source
 * on each invoke. Which paging source it builds depends on selector.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two DefaultChannelTabRepository helpers, chosen by selector.
 */
public final class TabRepositoryCall implements Function0 {
  public final int selector;

  public final DefaultChannelTabRepository repository;

  public TabRepositoryCall(DefaultChannelTabRepository repository, int selector) {
    this.selector = selector;
    this.repository = repository;
  }

  @Override
  public final Object invoke() {
    // Only selector 0 gives update articles. Every other value gives recommend articles.
    switch (selector) {
      case 0:
      return repository.newUpdateArticlesPagingSource();
      default:
      return repository.newRecommendArticlesPagingSource();
    }
  }
}
