/*
 * Supplies ChannelPreferencesDataSource to Dagger from a provided UserDataStoreManager. create()
 * wraps the provider, and get() resolves it and passes the manager to the static newInstance.
 */
package com.soltetec.diskpanda.core.datastore.preferences.channel;

import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChannelPreferencesDataSource_Factory implements Factory<ChannelPreferencesDataSource> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private ChannelPreferencesDataSource_Factory(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public ChannelPreferencesDataSource get() {
    // Nothing is cached here, so each call resolves the provider again and builds a new data
    // source around the returned manager.
    return newInstance(userDataStoreManagerProvider.get());
  }

  public static ChannelPreferencesDataSource_Factory create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new ChannelPreferencesDataSource_Factory(userDataStoreManagerProvider);
  }

  public static ChannelPreferencesDataSource newInstance(UserDataStoreManager userDataStoreManager) {
    return new ChannelPreferencesDataSource(userDataStoreManager);
  }
}
