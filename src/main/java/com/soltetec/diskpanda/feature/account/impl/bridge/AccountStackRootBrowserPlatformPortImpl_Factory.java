package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks;
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;

/**
 * Supplies AccountStackRootBrowserPlatformPortImpl from the external links and deployment
 * environment reader providers, queried afresh on each get.
 */
public final class AccountStackRootBrowserPlatformPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 appExternalLinksProvider;

  private final hq.e_2 deploymentEnvironmentReaderProvider;

  private AccountStackRootBrowserPlatformPortImpl_Factory(
      hq.e_2 appExternalLinksProvider,
      hq.e_2 deploymentEnvironmentReaderProvider) {
    this.appExternalLinksProvider = appExternalLinksProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
  }

  @Override
  public AccountStackRootBrowserPlatformPortImpl get() {
    // The links provider is called before the environment reader; a wrong provider type surfaces
    // as ClassCastException here.
    return newInstance((AppExternalLinks) appExternalLinksProvider.get(), (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get());
  }

  public static AccountStackRootBrowserPlatformPortImpl_Factory create(
      hq.e_2 appExternalLinksProvider,
      hq.e_2 deploymentEnvironmentReaderProvider) {
    return new AccountStackRootBrowserPlatformPortImpl_Factory(appExternalLinksProvider, deploymentEnvironmentReaderProvider);
  }

  /**
   * Builds directly from already resolved values, bypassing the providers.
   */
  public static AccountStackRootBrowserPlatformPortImpl newInstance(AppExternalLinks appExternalLinks,
      DeploymentEnvironmentReader deploymentEnvironmentReader) {
    return new AccountStackRootBrowserPlatformPortImpl(appExternalLinks, deploymentEnvironmentReader);
  }
}
