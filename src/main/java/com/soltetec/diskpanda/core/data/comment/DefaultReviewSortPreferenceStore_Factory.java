/*
 * Dagger factory that builds DefaultReviewSortPreferenceStore from two providers. create wraps the
 * providers once, and each get call pulls a comment preferences data source and a current-user UID
 * provider and passes them to newInstance, which constructs the store. Callers that already hold
 * both dependencies can call newInstance directly and skip the providers.
 */
package com.soltetec.diskpanda.core.data.comment;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.comment.CommentPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultReviewSortPreferenceStore_Factory implements Factory {
  /**
   * Both providers are raw, so their values are cast on every get call. A provider that yields
   * another type fails with ClassCastException at that point.
   */
  private final Provider commentPreferencesDataSourceProvider;

  private final Provider currentUserUidProvider;

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  private DefaultReviewSortPreferenceStore_Factory(
      Provider commentPreferencesDataSourceProvider,
      Provider currentUserUidProvider) {
    this.commentPreferencesDataSourceProvider = commentPreferencesDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultReviewSortPreferenceStore get() {
    // The data source is fetched before the UID provider because Java evaluates arguments left to
    // right. Nothing is cached, so every call builds a new store.
    return newInstance((CommentPreferencesDataSource) commentPreferencesDataSourceProvider.get(),
        (CurrentUserUidProvider) currentUserUidProvider.get());
  }

  public static DefaultReviewSortPreferenceStore_Factory create(
      Provider commentPreferencesDataSourceProvider,
      Provider currentUserUidProvider) {
    return new DefaultReviewSortPreferenceStore_Factory(commentPreferencesDataSourceProvider, currentUserUidProvider);
  }

  public static DefaultReviewSortPreferenceStore newInstance(
      CommentPreferencesDataSource commentPreferencesDataSource,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultReviewSortPreferenceStore(commentPreferencesDataSource, currentUserUidProvider);
  }
}
