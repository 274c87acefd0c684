/*
 * Builds SingleReviewViewModel instances from a ReviewStore and a CommentUiFeedback obtained
 * through injected providers, plus a SingleReviewNavKey passed in at creation time. The providers
 * are kept for the factory's lifetime and asked again on each get call, so every view model gets
 * the providers' current results.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.singlereview;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.SingleReviewNavKey;

import dagger.internal.Provider;

public final class SingleReviewViewModel_Factory {
  private final Provider storeProvider;

  private final Provider uiFeedbackProvider;

  private SingleReviewViewModel_Factory(Provider storeProvider,
      Provider uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static SingleReviewViewModel_Factory create(Provider storeProvider,
      Provider uiFeedbackProvider) {
    return new SingleReviewViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static SingleReviewViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      SingleReviewNavKey key) {
    return new SingleReviewViewModel(store, uiFeedback, key);
  }

  public SingleReviewViewModel get(SingleReviewNavKey key) {
    // A fresh view model is created on every call. The casts throw ClassCastException if either
    // raw provider yields an unexpected type.
    return newInstance((ReviewStore) storeProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }
}
