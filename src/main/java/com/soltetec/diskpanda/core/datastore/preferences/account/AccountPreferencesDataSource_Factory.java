/*
 * Supplies AccountPreferencesDataSource to Dagger, which needs both the per-user
 * UserDataStoreManager and the DeviceDataStoreManager. create() stores the two providers, and
 * get() resolves both and passes them to the static newInstance. The order of the two managers is
 * the same in create, newInstance and the data source constructor.
 */
package com.soltetec.diskpanda.core.datastore.preferences.account;

import com.soltetec.diskpanda.core.datastore.DeviceDataStoreManager;
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountPreferencesDataSource_Factory implements Factory<AccountPreferencesDataSource> {
  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private final Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider;

  private AccountPreferencesDataSource_Factory(
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
    this.deviceDataStoreManagerProvider = deviceDataStoreManagerProvider;
  }

  @Override
  public AccountPreferencesDataSource get() {
    // Arguments are evaluated left to right, so the user manager provider is resolved before the
    // device manager provider, and each call constructs a new data source.
    return newInstance(userDataStoreManagerProvider.get(), deviceDataStoreManagerProvider.get());
  }

  public static AccountPreferencesDataSource_Factory create(
      Provider<UserDataStoreManager> userDataStoreManagerProvider,
      Provider<DeviceDataStoreManager> deviceDataStoreManagerProvider) {
    return new AccountPreferencesDataSource_Factory(userDataStoreManagerProvider, deviceDataStoreManagerProvider);
  }

  public static AccountPreferencesDataSource newInstance(
      UserDataStoreManager userDataStoreManager, DeviceDataStoreManager deviceDataStoreManager) {
    // Both managers are passed in the same order the constructor declares them; swapping them
    // would not compile because their types differ.
    return new AccountPreferencesDataSource(userDataStoreManager, deviceDataStoreManager);
  }
}
