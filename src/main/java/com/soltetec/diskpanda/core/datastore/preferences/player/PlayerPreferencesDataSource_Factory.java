/*
 * Supplies PlayerPreferencesDataSource objects for Dagger. It reads a device data store manager
 * from the provider given to create, then passes it to newInstance. newInstance can also be called
 * directly with a manager already in hand.
 */
package com.soltetec.diskpanda.core.datastore.preferences.player;

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlayerPreferencesDataSource_Factory implements Factory {
  private final Provider deviceDataStoreManagerProvider;

  private PlayerPreferencesDataSource_Factory(
      Provider deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public PlayerPreferencesDataSource get() {
    // Each call asks the provider again, so whether instances share a manager depends only on how
    // that provider is scoped.
    return newInstance((DeviceDataStoreManager) deviceDataStoreManagerProvider.get());
  }

  public static PlayerPreferencesDataSource_Factory create(
      Provider deviceDataStoreManagerProvider) {
    return new PlayerPreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static PlayerPreferencesDataSource newInstance(
      DeviceDataStoreManager deviceDataStoreManager) {
    return new PlayerPreferencesDataSource(deviceDataStoreManager);
  }
}
