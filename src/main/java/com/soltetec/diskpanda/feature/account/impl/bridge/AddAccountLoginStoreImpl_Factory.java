package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AddAccountLoginRepository;
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway;
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginRuntimePort;
import di.DependencyFactory;

/**
 * Builds an AddAccountLoginStoreImpl from three providers held for the factory's life.
 */
public final class AddAccountLoginStoreImpl_Factory implements DependencyFactory<AddAccountLoginStoreImpl> {
  private final DependencyFactory<AddAccountLoginRepository> addAccountLoginRepositoryProvider;

  private final DependencyFactory<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider;

  private final DependencyFactory<AuthDeviceGateway> authDeviceGatewayProvider;

  private AddAccountLoginStoreImpl_Factory(
      DependencyFactory<AddAccountLoginRepository> addAccountLoginRepositoryProvider,
      DependencyFactory<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider,
      DependencyFactory<AuthDeviceGateway> authDeviceGatewayProvider) {
    this.addAccountLoginRepositoryProvider = addAccountLoginRepositoryProvider;
    this.addAccountLoginRuntimePortProvider = addAccountLoginRuntimePortProvider;
    this.authDeviceGatewayProvider = authDeviceGatewayProvider;
  }

  @Override
  public AddAccountLoginStoreImpl get() {
    // Providers are called in constructor order: repository, runtime port, then device gateway. If
    // one throws, the later ones are never read and no store is built.
    return newInstance(addAccountLoginRepositoryProvider.get(), addAccountLoginRuntimePortProvider.get(), authDeviceGatewayProvider.get());
  }

  public static AddAccountLoginStoreImpl_Factory create(
      DependencyFactory<AddAccountLoginRepository> addAccountLoginRepositoryProvider,
      DependencyFactory<AddAccountLoginRuntimePort> addAccountLoginRuntimePortProvider,
      DependencyFactory<AuthDeviceGateway> authDeviceGatewayProvider) {
    return new AddAccountLoginStoreImpl_Factory(addAccountLoginRepositoryProvider, addAccountLoginRuntimePortProvider, authDeviceGatewayProvider);
  }

  /**
   * Argument order must match the AddAccountLoginStoreImpl constructor, and reordering here alone
   * would swap arguments only if types allowed it.
   */
  public static AddAccountLoginStoreImpl newInstance(
      AddAccountLoginRepository addAccountLoginRepository,
      AddAccountLoginRuntimePort addAccountLoginRuntimePort,
      AuthDeviceGateway authDeviceGateway) {
    return new AddAccountLoginStoreImpl(addAccountLoginRepository, addAccountLoginRuntimePort, authDeviceGateway);
  }
}
