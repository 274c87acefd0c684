/*
 * Creates AccountStackRootBrowserPlatformPortImpl objects from two providers, one for
 * AppExternalLinks and one for DeploymentEnvironmentReader. create stores them; every get()
 * resolves both, links first, and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks;
import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;

public final class AccountStackRootBrowserPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appExternalLinksProvider;

  private final dagger.internal.Provider deploymentEnvironmentReaderProvider;

  private AccountStackRootBrowserPlatformPortImpl_Factory(
      dagger.internal.Provider appExternalLinksProvider,
      dagger.internal.Provider deploymentEnvironmentReaderProvider) {
    this.appExternalLinksProvider = appExternalLinksProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
  }

  @Override
  public AccountStackRootBrowserPlatformPortImpl get() {
    // A new impl is built on each call. The casts turn the raw provider results into the
    // constructor's types and throw ClassCastException if a provider of the wrong kind was wired
    // in, for example if create received the two providers swapped.
    return newInstance((AppExternalLinks) appExternalLinksProvider.get(), (DeploymentEnvironmentReader) deploymentEnvironmentReaderProvider.get());
  }

  public static AccountStackRootBrowserPlatformPortImpl_Factory create(
      dagger.internal.Provider appExternalLinksProvider,
      dagger.internal.Provider deploymentEnvironmentReaderProvider) {
    return new AccountStackRootBrowserPlatformPortImpl_Factory(appExternalLinksProvider, deploymentEnvironmentReaderProvider);
  }

  public static AccountStackRootBrowserPlatformPortImpl newInstance(AppExternalLinks appExternalLinks,
      DeploymentEnvironmentReader deploymentEnvironmentReader) {
    return new AccountStackRootBrowserPlatformPortImpl(appExternalLinks, deploymentEnvironmentReader);
  }
}
