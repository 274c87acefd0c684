/*
 * Dagger factory for LoginSessionPortImpl. Its only dependency is typed as the
 * LoginSessionPlatformPort interface, so the constructor receives whatever implementation the
 * provider is bound to. create keeps the provider unresolved, and each get() resolves it and
 * builds a new port through newInstance.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginSessionPortImpl_Factory implements Factory {
  private final Provider loginSessionPlatformPortProvider;

  private LoginSessionPortImpl_Factory(
      Provider loginSessionPlatformPortProvider) {
    this.loginSessionPlatformPortProvider = loginSessionPlatformPortProvider;
  }

  @Override
  public LoginSessionPortImpl get() {
    return newInstance((LoginSessionPlatformPort) loginSessionPlatformPortProvider.get());
  }

  public static LoginSessionPortImpl_Factory create(
      Provider loginSessionPlatformPortProvider) {
    return new LoginSessionPortImpl_Factory(loginSessionPlatformPortProvider);
  }

  public static LoginSessionPortImpl newInstance(
      LoginSessionPlatformPort loginSessionPlatformPort) {
    return new LoginSessionPortImpl(loginSessionPlatformPort);
  }
}
