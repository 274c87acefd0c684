/*
 * Supplies DeviceMiscPreferencesDataSource instances to Dagger. create wraps a provider of the
 * device data store manager. Each get call asks that provider for a manager and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.datastore.preferences.device;

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceMiscPreferencesDataSource_Factory implements Factory {
  private final Provider deviceDataStoreManagerProvider;

  private DeviceMiscPreferencesDataSource_Factory(
      Provider deviceDataStoreManagerProvider) {
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public DeviceMiscPreferencesDataSource get() {
    // The provider is untyped, so its result is cast here; a provider returning anything other
    // than a DeviceDataStoreManager fails with ClassCastException on this line.
    return newInstance((DeviceDataStoreManager) deviceDataStoreManagerProvider.get());
  }

  public static DeviceMiscPreferencesDataSource_Factory create(
      Provider deviceDataStoreManagerProvider) {
    return new DeviceMiscPreferencesDataSource_Factory(deviceDataStoreManagerProvider);
  }

  public static DeviceMiscPreferencesDataSource newInstance(
      DeviceDataStoreManager deviceDataStoreManager) {
    return new DeviceMiscPreferencesDataSource(deviceDataStoreManager);
  }
}
