/*
 * Supplies CommentPreferencesDataSource to Dagger from a provided UserDataStoreManager. create()
 * wraps the provider, and get() resolves it and passes the manager to the static newInstance,
 * which can also be called directly.
 */
package com.soltetec.diskpanda.core.datastore.preferences.comment;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentPreferencesDataSource_Factory implements Factory<CommentPreferencesDataSource> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private CommentPreferencesDataSource_Factory(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public CommentPreferencesDataSource get() {
    // Nothing is cached here, so each call resolves the provider again and builds a new data
    // source around the returned manager.
    return newInstance(userDataStoreManagerProvider.get());
  }

  public static CommentPreferencesDataSource_Factory create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new CommentPreferencesDataSource_Factory(userDataStoreManagerProvider);
  }

  public static CommentPreferencesDataSource newInstance(
      UserDataStoreManager userDataStoreManager) {
    return new CommentPreferencesDataSource(userDataStoreManager);
  }
}
