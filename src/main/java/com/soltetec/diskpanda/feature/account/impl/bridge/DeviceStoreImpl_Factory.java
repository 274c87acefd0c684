/*
 * Builds DeviceStoreImpl from a device network gateway and the device runtime port. create wraps
 * both providers in a new factory, and get reads each once and passes the pair to newInstance,
 * which calls the constructor. The factory stores no built instance, so every get returns a new
 * store.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.source.AccountDeviceNetworkGateway;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceStoreImpl_Factory implements Factory<DeviceStoreImpl> {
  private final Provider<AccountDeviceNetworkGateway> accountDeviceNetworkGatewayProvider;

  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private DeviceStoreImpl_Factory(
      Provider<AccountDeviceNetworkGateway> accountDeviceNetworkGatewayProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider) {
    this.accountDeviceNetworkGatewayProvider = accountDeviceNetworkGatewayProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
  }

  @Override
  public DeviceStoreImpl get() {
    // The gateway provider is queried before the runtime port provider because Java evaluates
    // arguments left to right. If the first throws, the second is not called.
    return newInstance(accountDeviceNetworkGatewayProvider.get(), accountDeviceRuntimePortProvider.get());
  }

  public static DeviceStoreImpl_Factory create(
      Provider<AccountDeviceNetworkGateway> accountDeviceNetworkGatewayProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider) {
    return new DeviceStoreImpl_Factory(accountDeviceNetworkGatewayProvider, accountDeviceRuntimePortProvider);
  }

  public static DeviceStoreImpl newInstance(
      AccountDeviceNetworkGateway accountDeviceNetworkGateway,
      AccountDeviceRuntimePort accountDeviceRuntimePort) {
    return new DeviceStoreImpl(accountDeviceNetworkGateway, accountDeviceRuntimePort);
  }
}
