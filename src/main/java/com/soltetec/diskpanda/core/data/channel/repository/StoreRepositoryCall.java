/*
 * Wraps a DefaultChannelStoreRepository and two strings as a no-argument function that is
 * evaluated later. invoke forwards all three values, in stored order, to one of two static
 * repository helpers chosen by selector, and returns that helper's result.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of two DefaultChannelStoreRepository helpers, chosen by selector.
 */
public final class StoreRepositoryCall implements Function0 {
  public final int selector;

  public final DefaultChannelStoreRepository repository;

  public final String firstArg;

  public final String secondArg;

  public StoreRepositoryCall(DefaultChannelStoreRepository repository, int selector,
      String firstArg, String secondArg) {
    this.selector = selector;
    this.repository = repository;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke() {
    // Only selector 0 reaches channelSearchArticles. Every other value, including negatives, runs
    // myMsgReviews.
    switch (selector) {
      case 0:
      return DefaultChannelStoreRepository.channelSearchArticles(repository, firstArg, secondArg);
      default:
      return DefaultChannelStoreRepository.myMsgReviews(repository, firstArg, secondArg);
    }
  }
}
