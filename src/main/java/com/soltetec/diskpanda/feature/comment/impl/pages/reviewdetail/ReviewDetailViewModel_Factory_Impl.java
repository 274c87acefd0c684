/*
 * Adapts ReviewDetailViewModel_Factory to the ReviewDetailViewModel.Factory interface so a
 * navigation key can be given at creation time. It also wraps the adapter in a provider for
 * Dagger.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey;

import dagger.internal.Provider;

public final class ReviewDetailViewModel_Factory_Impl implements ReviewDetailViewModel.Factory {
  private final ReviewDetailViewModel_Factory delegateFactory;

  public ReviewDetailViewModel_Factory_Impl(ReviewDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReviewDetailViewModel create(ReviewDetailNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods wrap one new adapter with InstanceFactory, which hands back that same
   * adapter on every get. They differ only in the Provider type returned.
   */
  public static javax.inject.Provider create(
      ReviewDetailViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ReviewDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      ReviewDetailViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new ReviewDetailViewModel_Factory_Impl(delegateFactory));
  }
}
