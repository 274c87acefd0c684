/*
 * Adapts SendReviewViewModel_Factory to the SendReviewViewModel.Factory interface, so callers pass
 * only the nav key while the store and UI feedback come from the wrapped factory's providers.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview;

import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SendReviewViewModel_Factory_Impl implements SendReviewViewModel.Factory {
  private final SendReviewViewModel_Factory delegateFactory;

  public SendReviewViewModel_Factory_Impl(SendReviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendReviewViewModel create(SendReviewNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * This method and createFactoryProvider build identical adapters and wrap each in an
   * InstanceFactory that returns that one adapter. They differ only in the Provider type they
   * return.
   */
  public static javax.inject.Provider create(
      SendReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendReviewViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      SendReviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SendReviewViewModel_Factory_Impl(delegateFactory));
  }
}
