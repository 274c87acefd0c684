package com.soltetec.diskpanda.core.data.comment;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.comment.CommentPreferencesDataSource;

import hq.e_2;

/**
 * Provider-backed factory: every get() builds a new store and fetches both dependencies again, so
 * it holds no cached instance.
 */
public final class DefaultReviewSortPreferenceStore_Factory implements e_2 {
  private final e_2 commentPreferencesDataSourceProvider;

  private final e_2 currentUserUidProvider;

  private DefaultReviewSortPreferenceStore_Factory(
      e_2 commentPreferencesDataSourceProvider,
      e_2 currentUserUidProvider) {
    this.commentPreferencesDataSourceProvider = commentPreferencesDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultReviewSortPreferenceStore get() {
    // Dependencies are fetched in declaration order, data source first, then the user uid
    // provider; the casts fail if a provider yields another type.
    return newInstance((CommentPreferencesDataSource) commentPreferencesDataSourceProvider.get(),
        (CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static DefaultReviewSortPreferenceStore_Factory create(
      e_2 commentPreferencesDataSourceProvider,
      e_2 currentUserUidProvider) {
    return new DefaultReviewSortPreferenceStore_Factory(commentPreferencesDataSourceProvider, currentUserUidProvider);
  }

  /**
   * Builds the store directly from ready dependencies without going through providers.
   */
  public static DefaultReviewSortPreferenceStore newInstance(
      CommentPreferencesDataSource commentPreferencesDataSource,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultReviewSortPreferenceStore(commentPreferencesDataSource, currentUserUidProvider);
  }
}
