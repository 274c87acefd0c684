/*
 * Builds LoginSplashPortImpl objects for Dagger. create() stores a provider of the platform port,
 * and each get() asks that provider for a port and passes it to newInstance(), which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginSplashPortImpl_Factory implements Factory {
  private final Provider loginSplashPlatformPortProvider;

  private LoginSplashPortImpl_Factory(Provider loginSplashPlatformPortProvider) {
    this.loginSplashPlatformPortProvider = loginSplashPlatformPortProvider;
  }

  @Override
  public LoginSplashPortImpl get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if the provider
    // yields anything other than a LoginSplashPlatformPort.
    return newInstance((LoginSplashPlatformPort) loginSplashPlatformPortProvider.get());
  }

  public static LoginSplashPortImpl_Factory create(Provider loginSplashPlatformPortProvider) {
    return new LoginSplashPortImpl_Factory(loginSplashPlatformPortProvider);
  }

  public static LoginSplashPortImpl newInstance(LoginSplashPlatformPort loginSplashPlatformPort) {
    return new LoginSplashPortImpl(loginSplashPlatformPort);
  }
}
