/*
 * Supplies ReviewStoreImpl from a FileReviewRepository, a ReviewForumPort and a
 * ReviewPreferencesPort. create only captures the three providers. get resolves them, casts each
 * to its declared type and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.repository.FileReviewRepository;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewStoreImpl_Factory implements Factory {
  private final Provider fileReviewRepositoryProvider;

  private final Provider reviewForumPortProvider;

  private final Provider reviewPreferencesPortProvider;

  private ReviewStoreImpl_Factory(Provider fileReviewRepositoryProvider,
      Provider reviewForumPortProvider,
      Provider reviewPreferencesPortProvider) {
    this.fileReviewRepositoryProvider = fileReviewRepositoryProvider;
    this.reviewForumPortProvider = reviewForumPortProvider;
    this.reviewPreferencesPortProvider = reviewPreferencesPortProvider;
  }

  @Override
  public ReviewStoreImpl get() {
    // The repository, forum port and preferences port are resolved in that order. Each cast throws
    // ClassCastException on a mismatched type, and each call creates a new store.
    return newInstance((FileReviewRepository) fileReviewRepositoryProvider.get(), (ReviewForumPort) reviewForumPortProvider.get(), (ReviewPreferencesPort) reviewPreferencesPortProvider.get());
  }

  public static ReviewStoreImpl_Factory create(
      Provider fileReviewRepositoryProvider,
      Provider reviewForumPortProvider,
      Provider reviewPreferencesPortProvider) {
    return new ReviewStoreImpl_Factory(fileReviewRepositoryProvider, reviewForumPortProvider, reviewPreferencesPortProvider);
  }

  /**
   * Callers that already hold the three dependencies can construct the store here without
   * providers.
   */
  public static ReviewStoreImpl newInstance(FileReviewRepository fileReviewRepository,
      ReviewForumPort reviewForumPort, ReviewPreferencesPort reviewPreferencesPort) {
    return new ReviewStoreImpl(fileReviewRepository, reviewForumPort, reviewPreferencesPort);
  }
}
