package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPlatformPort;

import hq.e_2;

public final class LoginSessionPortImpl_Factory implements e_2 {
  private final e_2 loginSessionPlatformPortProvider;

  private LoginSessionPortImpl_Factory(
      e_2 loginSessionPlatformPortProvider) {
    this.loginSessionPlatformPortProvider = loginSessionPlatformPortProvider;
  }

  @Override
  public LoginSessionPortImpl get() {
    // Each call makes a new session port around the platform port from the provider.
    return newInstance((LoginSessionPlatformPort) loginSessionPlatformPortProvider.get());
  }

  public static LoginSessionPortImpl_Factory create(
      e_2 loginSessionPlatformPortProvider) {
    return new LoginSessionPortImpl_Factory(loginSessionPlatformPortProvider);
  }

  public static LoginSessionPortImpl newInstance(
      LoginSessionPlatformPort loginSessionPlatformPort) {
    return new LoginSessionPortImpl(loginSessionPlatformPort);
  }
}
