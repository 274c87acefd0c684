/*
 * Supplies ReadPreferencesDataSource to Dagger from a provided DeviceDataStoreManager. create()
 * wraps the provider, and get() resolves it and passes the manager to the static newInstance.
 */
package com.soltetec.diskpanda.core.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadPreferencesDataSource_Factory implements Factory<ReadPreferencesDataSource> {
  private final Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider;

  private ReadPreferencesDataSource_Factory(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public ReadPreferencesDataSource get() {
    // No instance is held, so each call resolves the provider again and constructs a new data
    // source around the returned manager.
    return newInstance(deviceDataStoreManagerProvider.get());
  }

  public static ReadPreferencesDataSource_Factory create(
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    return new ReadPreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static ReadPreferencesDataSource newInstance(DeviceDataStoreManager deviceDataStoreManager) {
    return new ReadPreferencesDataSource(deviceDataStoreManager);
  }
}
