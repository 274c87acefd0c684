/*
 * Builds MusicPreferencesDataSource objects for Dagger. The static create stores a user data store
 * manager provider, and get reads from it on every call before passing the result to newInstance.
 */
package com.soltetec.diskpanda.core.datastore.preferences.music;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicPreferencesDataSource_Factory implements Factory {
  private final Provider userDataStoreManagerProvider;

  private MusicPreferencesDataSource_Factory(
      Provider userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public MusicPreferencesDataSource get() {
    // The cast is required because the provider field is untyped; any value that is not a
    // UserDataStoreManager throws ClassCastException here.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get());
  }

  public static MusicPreferencesDataSource_Factory create(
      Provider userDataStoreManagerProvider) {
    return new MusicPreferencesDataSource_Factory(userDataStoreManagerProvider);
  }

  public static MusicPreferencesDataSource newInstance(UserDataStoreManager userDataStoreManager) {
    return new MusicPreferencesDataSource(userDataStoreManager);
  }
}
