package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.ReviewSortPreferenceStore;

import hq.e_2;

/**
 * Builds ReviewPreferencesPortImpl around the review sort preference store; the store is fetched
 * from its provider on each get().
 */
public final class ReviewPreferencesPortImpl_Factory implements e_2 {
  private final e_2 reviewSortPreferenceStoreProvider;

  private ReviewPreferencesPortImpl_Factory(
      e_2 reviewSortPreferenceStoreProvider) {
    this.reviewSortPreferenceStoreProvider = reviewSortPreferenceStoreProvider;
  }

  @Override
  public ReviewPreferencesPortImpl get() {
    return newInstance((ReviewSortPreferenceStore) reviewSortPreferenceStoreProvider.get());
  }

  public static ReviewPreferencesPortImpl_Factory create(
      e_2 reviewSortPreferenceStoreProvider) {
    return new ReviewPreferencesPortImpl_Factory(reviewSortPreferenceStoreProvider);
  }

  public static ReviewPreferencesPortImpl newInstance(
      ReviewSortPreferenceStore reviewSortPreferenceStore) {
    return new ReviewPreferencesPortImpl(reviewSortPreferenceStore);
  }
}
