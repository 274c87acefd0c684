/*
 * Implements the assisted ArticleDetailViewModel.Factory by forwarding each create(key) to the
 * wrapped ArticleDetailViewModel_Factory. It also offers two static helpers that wrap a new
 * instance in a Dagger InstanceFactory.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ArticleDetailViewModel_Factory_Impl implements ArticleDetailViewModel.Factory {
  private final ArticleDetailViewModel_Factory delegateFactory;

  public ArticleDetailViewModel_Factory_Impl(ArticleDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleDetailViewModel create(ArticleDetailNavKey key) {
    // The nav key is the only per-call input; all other dependencies come from the delegate's
    // providers.
    return delegateFactory.get(key);
  }

  /**
   * Both static helpers build the same wrapper. This one returns it as a javax.inject.Provider,
   * and the next as a dagger.internal.Provider.
   */
  public static javax.inject.Provider create(
      ArticleDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ArticleDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleDetailViewModel_Factory_Impl(delegateFactory));
  }
}
