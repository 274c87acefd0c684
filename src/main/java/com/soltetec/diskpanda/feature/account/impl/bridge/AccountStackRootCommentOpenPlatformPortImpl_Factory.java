/*
 * Supplies AccountStackRootCommentOpenPlatformPortImpl objects built around an
 * AddFileDialogNetworkDataSource taken from one provider. create wraps the provider, get() reads
 * it and newInstance runs the constructor, so the factory itself holds only that provider.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;

public final class AccountStackRootCommentOpenPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider addFileDialogNetworkDataSourceProvider;

  private AccountStackRootCommentOpenPlatformPortImpl_Factory(
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider) {
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
  }

  @Override
  public AccountStackRootCommentOpenPlatformPortImpl get() {
    // The data source is fetched at each get(), not once when the factory is created, so the
    // provider decides whether separate impls share one source.
    return newInstance((AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get());
  }

  public static AccountStackRootCommentOpenPlatformPortImpl_Factory create(
      dagger.internal.Provider addFileDialogNetworkDataSourceProvider) {
    return new AccountStackRootCommentOpenPlatformPortImpl_Factory(addFileDialogNetworkDataSourceProvider);
  }

  public static AccountStackRootCommentOpenPlatformPortImpl newInstance(
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource) {
    return new AccountStackRootCommentOpenPlatformPortImpl(addFileDialogNetworkDataSource);
  }
}
