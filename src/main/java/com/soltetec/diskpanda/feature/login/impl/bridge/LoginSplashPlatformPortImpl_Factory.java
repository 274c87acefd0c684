package com.soltetec.diskpanda.feature.login.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashRemoteConfigHostPort;

import hq.e_2;

public final class LoginSplashPlatformPortImpl_Factory implements e_2 {
  private final e_2 authRepositoryProvider;

  private final e_2 loginSessionPortProvider;

  private final e_2 loginRegionPortProvider;

  private final e_2 deploymentEnvironmentReaderProvider;

  private final e_2 remoteConfigHostPortProvider;

  private LoginSplashPlatformPortImpl_Factory(e_2 authRepositoryProvider,
      e_2 loginSessionPortProvider,
      e_2 loginRegionPortProvider,
      e_2 deploymentEnvironmentReaderProvider,
      e_2 remoteConfigHostPortProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.loginSessionPortProvider = loginSessionPortProvider;
    this.loginRegionPortProvider = loginRegionPortProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.remoteConfigHostPortProvider = remoteConfigHostPortProvider;
  }

  @Override
  public LoginSplashPlatformPortImpl get() {
    // Five providers are resolved on every call; a provider that throws stops the build before the
    // port is created.
    return newInstance((AuthRepository) authRepositoryProvider.get(), (LoginSessionPort) loginSessionPortProvider.get(), (LoginRegionPort) loginRegionPortProvider.get(), (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get(), (LoginSplashRemoteConfigHostPort) remoteConfigHostPortProvider.get());
  }

  public static LoginSplashPlatformPortImpl_Factory create(
      e_2 authRepositoryProvider,
      e_2 loginSessionPortProvider,
      e_2 loginRegionPortProvider,
      e_2 deploymentEnvironmentReaderProvider,
      e_2 remoteConfigHostPortProvider) {
    return new LoginSplashPlatformPortImpl_Factory(authRepositoryProvider, loginSessionPortProvider, loginRegionPortProvider, deploymentEnvironmentReaderProvider, remoteConfigHostPortProvider);
  }

  /**
   * Parameter order follows the LoginSplashPlatformPortImpl constructor: auth repository, session
   * port, region port, environment reader, remote config port.
   */
  public static LoginSplashPlatformPortImpl newInstance(AuthRepository authRepository,
      LoginSessionPort loginSessionPort, LoginRegionPort loginRegionPort,
      DeploymentEnvironmentReader deploymentEnvironmentReader,
      LoginSplashRemoteConfigHostPort remoteConfigHostPort) {
    return new LoginSplashPlatformPortImpl(authRepository, loginSessionPort, loginRegionPort, deploymentEnvironmentReader, remoteConfigHostPort);
  }
}
