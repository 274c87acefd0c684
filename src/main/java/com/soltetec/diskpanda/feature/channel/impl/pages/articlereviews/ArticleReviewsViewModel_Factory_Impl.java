/*
 * Adapts ArticleReviewsViewModel_Factory to the ArticleReviewsViewModel.Factory interface by
 * forwarding create(key) to the delegate's get(key). Each static method wraps one adapter in an
 * InstanceFactory so it can be handed out as a provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class ArticleReviewsViewModel_Factory_Impl implements ArticleReviewsViewModel.Factory {
  private final ArticleReviewsViewModel_Factory delegateFactory;

  public ArticleReviewsViewModel_Factory_Impl(ArticleReviewsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call reaches newInstance through the delegate, which constructs a new view model.
   */
  @Override
  public ArticleReviewsViewModel create(ArticleReviewsNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods return a provider that yields the same single adapter. They differ only in
   * the Provider type they declare: dagger.internal or javax.inject.
   */
  public static Provider<ArticleReviewsViewModel.Factory> createFactoryProvider(
      ArticleReviewsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleReviewsViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ArticleReviewsViewModel.Factory> create(
      ArticleReviewsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticleReviewsViewModel_Factory_Impl(delegateFactory));
  }
}
