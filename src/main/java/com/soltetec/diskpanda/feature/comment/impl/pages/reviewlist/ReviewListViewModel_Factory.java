/*
 * Builds ReviewListViewModel instances from a ReviewStore and a CommentUiFeedback, each taken
 * fresh from its Provider on every get, plus a ReviewListNavKey that the caller supplies. create
 * only stores the providers. newInstance runs the constructor directly with values that are
 * already resolved.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewListNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReviewListViewModel_Factory {
  private final Provider<ReviewStore> storeProvider;

  private final Provider<CommentUiFeedback> uiFeedbackProvider;

  private ReviewListViewModel_Factory(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public ReviewListViewModel get(ReviewListNavKey key) {
    // The providers are queried in store-then-feedback order on each call, so a failing provider
    // stops creation before the constructor runs.
    return newInstance(storeProvider.get(), uiFeedbackProvider.get(), key);
  }

  public static ReviewListViewModel_Factory create(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    return new ReviewListViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static ReviewListViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      ReviewListNavKey key) {
    return new ReviewListViewModel(store, uiFeedback, key);
  }
}
