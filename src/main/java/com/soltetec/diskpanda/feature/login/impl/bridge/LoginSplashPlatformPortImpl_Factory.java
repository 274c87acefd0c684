/*
 * Dagger factory for LoginSplashPlatformPortImpl, whose five dependencies combine a core auth
 * repository and deployment environment reader with three login bridge ports. create only stores
 * the providers. Each get() resolves them all, left to right, and hands them to newInstance, which
 * builds a new splash port. The session and region dependencies are the port interfaces, not the
 * LoginSessionPortImpl or LoginRegionPortImpl classes that this package's other factories build,
 * so which implementations arrive depends on the bindings behind the providers.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashRemoteConfigHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginSplashPlatformPortImpl_Factory implements Factory {
  private final Provider authRepositoryProvider;

  private final Provider loginSessionPortProvider;

  private final Provider loginRegionPortProvider;

  private final Provider deploymentEnvironmentReaderProvider;

  private final Provider remoteConfigHostPortProvider;

  private LoginSplashPlatformPortImpl_Factory(Provider authRepositoryProvider,
      Provider loginSessionPortProvider,
      Provider loginRegionPortProvider,
      Provider deploymentEnvironmentReaderProvider,
      Provider remoteConfigHostPortProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginSessionPortProvider = loginSessionPortProvider;
    this.loginRegionPortProvider = loginRegionPortProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.remoteConfigHostPortProvider = remoteConfigHostPortProvider;
  }

  @Override
  public LoginSplashPlatformPortImpl get() {
    // With raw providers the casts are positional. Providers handed to create in an order other
    // than the constructor's (repository, session port, region port, environment reader,
    // remote-config host port) still compile, but throw ClassCastException here at the first get.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (LoginSessionPort) loginSessionPortProvider.get(), (LoginRegionPort) loginRegionPortProvider.get(), (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get(), (LoginSplashRemoteConfigHostPort) remoteConfigHostPortProvider.get());
  }

  public static LoginSplashPlatformPortImpl_Factory create(
      Provider authRepositoryProvider,
      Provider loginSessionPortProvider,
      Provider loginRegionPortProvider,
      Provider deploymentEnvironmentReaderProvider,
      Provider remoteConfigHostPortProvider) {
    return new LoginSplashPlatformPortImpl_Factory(authRepositoryProvider, loginSessionPortProvider, loginRegionPortProvider, deploymentEnvironmentReaderProvider, remoteConfigHostPortProvider);
  }

  public static LoginSplashPlatformPortImpl newInstance(AuthRepository authRepository,
      LoginSessionPort loginSessionPort, LoginRegionPort loginRegionPort,
      DeploymentEnvironmentReader deploymentEnvironmentReader,
      LoginSplashRemoteConfigHostPort remoteConfigHostPort) {
    return new LoginSplashPlatformPortImpl(authRepository, loginSessionPort, loginRegionPort, deploymentEnvironmentReader, remoteConfigHostPort);
  }
}
