/*
 * Dagger factory for LoginRegionPortImpl. Its single dependency is typed as the
 * LoginRegionPlatformPort interface, not a concrete class, so get() passes on whichever
 * implementation the provider is bound to. Each get() resolves the provider afresh and constructs
 * a new LoginRegionPortImpl through newInstance.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginRegionPortImpl_Factory implements Factory {
  private final Provider loginRegionPlatformPortProvider;

  private LoginRegionPortImpl_Factory(
      Provider loginRegionPlatformPortProvider) {
    this.loginRegionPlatformPortProvider = loginRegionPlatformPortProvider;
  }

  @Override
  public LoginRegionPortImpl get() {
    return newInstance((LoginRegionPlatformPort) loginRegionPlatformPortProvider.get());
  }

  public static LoginRegionPortImpl_Factory create(
      Provider loginRegionPlatformPortProvider) {
    return new LoginRegionPortImpl_Factory(loginRegionPlatformPortProvider);
  }

  public static LoginRegionPortImpl newInstance(LoginRegionPlatformPort loginRegionPlatformPort) {
    return new LoginRegionPortImpl(loginRegionPlatformPort);
  }
}
