/*
 * Supplies AccountSessionRegionLifecycleHandler to Dagger, built from an
 * AccountSessionDeploymentPlatformPort. create stores the port's provider. get resolves it on each
 * call and passes it to newInstance, so each handler receives whatever instance the provider
 * returns at that moment.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountSessionDeploymentPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSessionRegionLifecycleHandler_Factory implements Factory {
  private final Provider deploymentPlatformPortProvider;

  private AccountSessionRegionLifecycleHandler_Factory(
      Provider deploymentPlatformPortProvider) {
    this.deploymentPlatformPortProvider = deploymentPlatformPortProvider;
  }

  @Override
  public AccountSessionRegionLifecycleHandler get() {
    // This is an unchecked cast from the raw provider, so a wrong binding throws
    // ClassCastException here.
    return newInstance((AccountSessionDeploymentPlatformPort) deploymentPlatformPortProvider.get());
  }

  public static AccountSessionRegionLifecycleHandler_Factory create(
      Provider deploymentPlatformPortProvider) {
    return new AccountSessionRegionLifecycleHandler_Factory(deploymentPlatformPortProvider);
  }

  public static AccountSessionRegionLifecycleHandler newInstance(
      AccountSessionDeploymentPlatformPort deploymentPlatformPort) {
    return new AccountSessionRegionLifecycleHandler(deploymentPlatformPort);
  }
}
