package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey;

import hq.e_2;

/**
 * Builds SingleReviewViewModel instances by pairing injected dependencies with a navigation key
 * supplied only at creation time.
 */
public final class SingleReviewViewModel_Factory {
  private final e_2 storeProvider;

  private final e_2 uiFeedbackProvider;

  private SingleReviewViewModel_Factory(e_2 storeProvider,
      e_2 uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static SingleReviewViewModel_Factory create(e_2 storeProvider,
      e_2 uiFeedbackProvider) {
    return new SingleReviewViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static SingleReviewViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      SingleReviewNavKey key) {
    return new SingleReviewViewModel(store, uiFeedback, key);
  }

  /**
   * Both providers are read on every call, so each view model gets whatever instances they hand
   * out; the key is passed through unchanged.
   */
  public SingleReviewViewModel get(SingleReviewNavKey key) {
    return newInstance((ReviewStore) storeProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }
}
