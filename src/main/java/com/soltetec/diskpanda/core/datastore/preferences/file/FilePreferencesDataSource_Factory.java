/*
 * Supplies FilePreferencesDataSource instances to Dagger. create captures a provider of the user
 * data store manager. Each get call pulls one manager from it and builds the source through
 * newInstance.
 */
package com.soltetec.diskpanda.core.datastore.preferences.file;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreferencesDataSource_Factory implements Factory {
  private final Provider userDataStoreManagerProvider;

  private FilePreferencesDataSource_Factory(
      Provider userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public FilePreferencesDataSource get() {
    // Because the raw provider's value is cast, a wrong binding shows up here as a
    // ClassCastException and not at injection time.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get());
  }

  public static FilePreferencesDataSource_Factory create(
      Provider userDataStoreManagerProvider) {
    return new FilePreferencesDataSource_Factory(userDataStoreManagerProvider);
  }

  public static FilePreferencesDataSource newInstance(UserDataStoreManager userDataStoreManager) {
    return new FilePreferencesDataSource(userDataStoreManager);
  }
}
