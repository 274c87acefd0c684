/*
 * Produces AccountStackRootCleanFolderPlatformPortImpl instances whose only dependency, a
 * FileSelectNavigationPort, comes from the provider stored by create; get() resolves it and defers
 * to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort;

public final class AccountStackRootCleanFolderPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileSelectNavigationPortProvider;

  private AccountStackRootCleanFolderPlatformPortImpl_Factory(
      dagger.internal.Provider fileSelectNavigationPortProvider) {
    this.fileSelectNavigationPortProvider = fileSelectNavigationPortProvider;
  }

  @Override
  public AccountStackRootCleanFolderPlatformPortImpl get() {
    // Resolves the provider on every call, so each get() yields a separate impl; the cast is
    // checked only at run time because the provider is raw.
    return newInstance((FileSelectNavigationPort) fileSelectNavigationPortProvider.get());
  }

  public static AccountStackRootCleanFolderPlatformPortImpl_Factory create(
      dagger.internal.Provider fileSelectNavigationPortProvider) {
    return new AccountStackRootCleanFolderPlatformPortImpl_Factory(fileSelectNavigationPortProvider);
  }

  public static AccountStackRootCleanFolderPlatformPortImpl newInstance(
      FileSelectNavigationPort fileSelectNavigationPort) {
    return new AccountStackRootCleanFolderPlatformPortImpl(fileSelectNavigationPort);
  }
}
