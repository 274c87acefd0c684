/*
 * Builds LoginStoreImpl objects from five dependencies: an auth repository, a device gateway, and
 * session, splash and region ports. create() stores one provider for each, and every get() asks
 * all five providers in turn, casts the results and hands them to newInstance(), which calls the
 * constructor. Whether two stores share a dependency depends on how that provider was bound, not
 * on this class.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository;
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginStoreImpl_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider authDeviceGatewayProvider;

  private final Provider loginSessionPortProvider;

  private final Provider loginSplashPortProvider;

  private final Provider loginRegionPortProvider;

  /**
   * Private, so instances come only through create(), which passes the five providers in this same
   * order. Every provider is a raw type, so a swapped pair would still compile and would only fail
   * at the casts in get().
   */
  private LoginStoreImpl_Factory(Provider authRepositoryProvider,
      Provider authDeviceGatewayProvider,
      Provider loginSessionPortProvider,
      Provider loginSplashPortProvider,
      Provider loginRegionPortProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.authDeviceGatewayProvider = authDeviceGatewayProvider;
    this.loginSessionPortProvider = loginSessionPortProvider;
    this.loginSplashPortProvider = loginSplashPortProvider;
    this.loginRegionPortProvider = loginRegionPortProvider;
  }

  @Override
  public LoginStoreImpl get() {
    // Providers are called left to right: repository, gateway, session, splash, region. A
    // ClassCastException from any cast stops the call before the store is built.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (AuthDeviceGateway) authDeviceGatewayProvider.get(), (LoginSessionPort) loginSessionPortProvider.get(), (LoginSplashPort) loginSplashPortProvider.get(), (LoginRegionPort) loginRegionPortProvider.get());
  }

  public static LoginStoreImpl_Factory create(Provider authRepositoryProvider,
      Provider authDeviceGatewayProvider,
      Provider loginSessionPortProvider,
      Provider loginSplashPortProvider,
      Provider loginRegionPortProvider) {
    return new LoginStoreImpl_Factory(authRepositoryProvider, authDeviceGatewayProvider, loginSessionPortProvider, loginSplashPortProvider, loginRegionPortProvider);
  }

  public static LoginStoreImpl newInstance(AuthRepository authRepository,
      AuthDeviceGateway authDeviceGateway, LoginSessionPort loginSessionPort,
      LoginSplashPort loginSplashPort, LoginRegionPort loginRegionPort) {
    return new LoginStoreImpl(authRepository, authDeviceGateway, loginSessionPort, loginSplashPort, loginRegionPort);
  }
}
