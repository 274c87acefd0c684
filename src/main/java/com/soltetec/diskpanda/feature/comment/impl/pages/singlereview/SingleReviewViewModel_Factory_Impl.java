/*
 * Adapts SingleReviewViewModel_Factory to the SingleReviewViewModel.Factory interface, so callers
 * supply only the nav key while the store and UI feedback come from the wrapped factory.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SingleReviewViewModel_Factory_Impl implements SingleReviewViewModel.Factory {
  private final SingleReviewViewModel_Factory delegateFactory;

  public SingleReviewViewModel_Factory_Impl(SingleReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SingleReviewViewModel create(SingleReviewNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * This method and createFactoryProvider each wrap a new adapter in an InstanceFactory that keeps
   * returning that adapter. They differ only in the Provider type they return.
   */
  public static javax.inject.Provider create(
      SingleReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SingleReviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SingleReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SingleReviewViewModel_Factory_Impl(delegateFactory));
  }
}
