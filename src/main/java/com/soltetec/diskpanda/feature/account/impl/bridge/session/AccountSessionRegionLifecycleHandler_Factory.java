package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionDeploymentPlatformPort;

import hq.e_2;

/**
 * Each get() resolves the deployment port provider and builds a new handler around it.
 */
public final class AccountSessionRegionLifecycleHandler_Factory implements e_2 {
  private final e_2 deploymentPlatformPortProvider;

  private AccountSessionRegionLifecycleHandler_Factory(
      e_2 deploymentPlatformPortProvider) {
    this.deploymentPlatformPortProvider = deploymentPlatformPortProvider;
  }

  @Override
  public AccountSessionRegionLifecycleHandler get() {
    // Throws ClassCastException if the provider yields anything other than the deployment port
    // type.
    return newInstance((AccountSessionDeploymentPlatformPort) deploymentPlatformPortProvider.get());
  }

  public static AccountSessionRegionLifecycleHandler_Factory create(
      e_2 deploymentPlatformPortProvider) {
    return new AccountSessionRegionLifecycleHandler_Factory(deploymentPlatformPortProvider);
  }

  public static AccountSessionRegionLifecycleHandler newInstance(
      AccountSessionDeploymentPlatformPort deploymentPlatformPort) {
    return new AccountSessionRegionLifecycleHandler(deploymentPlatformPort);
  }
}
