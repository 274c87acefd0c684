/*
 * Supplies AddAccountLoginStoreImpl objects to Dagger from three providers: a login repository, a
 * runtime port and a device gateway. create stores the providers, get reads one value from each
 * and passes them to newInstance, and newInstance runs the constructor. The factory holds no built
 * store, so each get call yields a fresh one.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AddAccountLoginRepository;
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway;
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddAccountLoginStoreImpl_Factory implements Factory<AddAccountLoginStoreImpl> {
  private final Provider<AddAccountLoginRepository> addAccountLoginRepositoryProvider;

  private final Provider<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider;

  private final Provider<AuthDeviceGateway> authDeviceGatewayProvider;

  /**
   * Private, so create is the only way to build the factory. No null check is made here, so a null
   * provider fails only when get dereferences it.
   */
  private AddAccountLoginStoreImpl_Factory(
      Provider<AddAccountLoginRepository> addAccountLoginRepositoryProvider,
      Provider<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider,
      Provider<AuthDeviceGateway> authDeviceGatewayProvider) {
    this.addAccountLoginRepositoryProvider = addAccountLoginRepositoryProvider;
    this.addAccountLoginRuntimePortProvider = addAccountLoginRuntimePortProvider;
    this.authDeviceGatewayProvider = authDeviceGatewayProvider;
  }

  @Override
  public AddAccountLoginStoreImpl get() {
    // Java evaluates arguments left to right, so the repository, runtime port and gateway
    // providers are queried in that order.
    return newInstance(addAccountLoginRepositoryProvider.get(), addAccountLoginRuntimePortProvider.get(), authDeviceGatewayProvider.get());
  }

  public static AddAccountLoginStoreImpl_Factory create(
      Provider<AddAccountLoginRepository> addAccountLoginRepositoryProvider,
      Provider<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider,
      Provider<AuthDeviceGateway> authDeviceGatewayProvider) {
    return new AddAccountLoginStoreImpl_Factory(addAccountLoginRepositoryProvider, addAccountLoginRuntimePortProvider, authDeviceGatewayProvider);
  }

  public static AddAccountLoginStoreImpl newInstance(
      AddAccountLoginRepository addAccountLoginRepository,
      AddAccountLoginRuntimePort addAccountLoginRuntimePort,
      AuthDeviceGateway authDeviceGateway) {
    return new AddAccountLoginStoreImpl(addAccountLoginRepository, addAccountLoginRuntimePort, authDeviceGateway);
  }
}
