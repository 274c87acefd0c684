package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;

/**
 * Supplies AccountStackRootCommentOpenPlatformPortImpl from a network data source provider, asking
 * it again on each get call.
 */
public final class AccountStackRootCommentOpenPlatformPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 addFileDialogNetworkDataSourceProvider;

  private AccountStackRootCommentOpenPlatformPortImpl_Factory(
      hq.e_2 addFileDialogNetworkDataSourceProvider) {
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
  }

  @Override
  public AccountStackRootCommentOpenPlatformPortImpl get() {
    // The cast surfaces a wrongly bound provider as ClassCastException at this point.
    return newInstance((AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get());
  }

  public static AccountStackRootCommentOpenPlatformPortImpl_Factory create(
      hq.e_2 addFileDialogNetworkDataSourceProvider) {
    return new AccountStackRootCommentOpenPlatformPortImpl_Factory(addFileDialogNetworkDataSourceProvider);
  }

  /**
   * Direct construction path from an already obtained data source.
   */
  public static AccountStackRootCommentOpenPlatformPortImpl newInstance(
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource) {
    return new AccountStackRootCommentOpenPlatformPortImpl(addFileDialogNetworkDataSource);
  }
}
