/*
 * Builds ReviewDetailViewModel instances by combining two injected providers with a navigation key
 * supplied per call. create stores the providers, and get resolves them and passes the key through
 * newInstance, which can also be called directly with ready dependencies.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDetailNavKey;

import dagger.internal.Provider;

public final class ReviewDetailViewModel_Factory {
  private final Provider storeProvider;

  private final Provider uiFeedbackProvider;

  private ReviewDetailViewModel_Factory(Provider storeProvider,
      Provider uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  /**
   * Each call asks both providers again, so whether view models share a store and feedback depends
   * on how those providers are scoped.
   */
  public ReviewDetailViewModel get(ReviewDetailNavKey key) {
    return newInstance((ReviewStore) storeProvider.get(),
        (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }

  public static ReviewDetailViewModel_Factory create(Provider storeProvider,
      Provider uiFeedbackProvider) {
    return new ReviewDetailViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static ReviewDetailViewModel newInstance(ReviewStore store,
      CommentUiFeedback feedback, ReviewDetailNavKey key) {
    return new ReviewDetailViewModel(store, feedback, key);
  }
}
