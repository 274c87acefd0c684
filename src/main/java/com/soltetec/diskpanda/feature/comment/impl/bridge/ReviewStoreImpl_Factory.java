package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.repository.FileReviewRepository;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort;

import hq.e_2;

/**
 * Builds ReviewStoreImpl from the file review repository plus the forum and preferences ports;
 * each get() yields a new store.
 */
public final class ReviewStoreImpl_Factory implements e_2 {
  private final e_2 fileReviewRepositoryProvider;

  private final e_2 reviewForumPortProvider;

  private final e_2 reviewPreferencesPortProvider;

  private ReviewStoreImpl_Factory(e_2 fileReviewRepositoryProvider,
      e_2 reviewForumPortProvider,
      e_2 reviewPreferencesPortProvider) {
    this.fileReviewRepositoryProvider = fileReviewRepositoryProvider;
    this.reviewForumPortProvider = reviewForumPortProvider;
    this.reviewPreferencesPortProvider = reviewPreferencesPortProvider;
  }

  @Override
  public ReviewStoreImpl get() {
    // Provider order is repository, forum port, preferences port; it must match create.
    return newInstance((FileReviewRepository) fileReviewRepositoryProvider.get(), (ReviewForumPort) reviewForumPortProvider.get(), (ReviewPreferencesPort) reviewPreferencesPortProvider.get());
  }

  public static ReviewStoreImpl_Factory create(
      e_2 fileReviewRepositoryProvider,
      e_2 reviewForumPortProvider,
      e_2 reviewPreferencesPortProvider) {
    return new ReviewStoreImpl_Factory(fileReviewRepositoryProvider, reviewForumPortProvider, reviewPreferencesPortProvider);
  }

  public static ReviewStoreImpl newInstance(FileReviewRepository fileReviewRepository,
      ReviewForumPort reviewForumPort, ReviewPreferencesPort reviewPreferencesPort) {
    return new ReviewStoreImpl(fileReviewRepository, reviewForumPort, reviewPreferencesPort);
  }
}
