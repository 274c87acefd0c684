package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview;

import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts the delegate factory to the SendReviewViewModel.Factory interface so callers only supply
 * the navigation key.
 */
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
   * Both static methods wrap a fresh adapter in c_2 and differ only in the declared return type.
   */
  public static a_2 create(
      SendReviewViewModel_Factory delegateFactory) {
    return new c_2(new SendReviewViewModel_Factory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      SendReviewViewModel_Factory delegateFactory) {
    return new c_2(new SendReviewViewModel_Factory_Impl(delegateFactory));
  }
}
