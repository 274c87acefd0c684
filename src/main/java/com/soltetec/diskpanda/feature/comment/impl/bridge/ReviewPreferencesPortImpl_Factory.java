/*
 * Supplies ReviewPreferencesPortImpl backed by a ReviewSortPreferenceStore. create stores the
 * store's provider, and get reads the store from it and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.ReviewSortPreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewPreferencesPortImpl_Factory implements Factory {
  private final Provider reviewSortPreferenceStoreProvider;

  private ReviewPreferencesPortImpl_Factory(
      Provider reviewSortPreferenceStoreProvider) {
    this.reviewSortPreferenceStoreProvider = reviewSortPreferenceStoreProvider;
  }

  @Override
  public ReviewPreferencesPortImpl get() {
    // The store is fetched on every call and a new port is built each time. A provider that
    // returns another type throws at the cast.
    return newInstance((ReviewSortPreferenceStore) reviewSortPreferenceStoreProvider.get());
  }

  public static ReviewPreferencesPortImpl_Factory create(
      Provider reviewSortPreferenceStoreProvider) {
    return new ReviewPreferencesPortImpl_Factory(reviewSortPreferenceStoreProvider);
  }

  public static ReviewPreferencesPortImpl newInstance(
      ReviewSortPreferenceStore reviewSortPreferenceStore) {
    return new ReviewPreferencesPortImpl(reviewSortPreferenceStore);
  }
}
