/*
 * Supplies AccountIgnoredFileFolderRuntimePortImpl objects to the dependency graph: create wraps a
 * FileCommonDataSource provider, and each get() resolves one data source and passes it through
 * newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountIgnoredFileFolderRuntimePortImpl_Factory implements Factory<AccountIgnoredFileFolderRuntimePortImpl> {
  private final Factory<FileCommonDataSource> fileCommonDataSourceProvider;

  private AccountIgnoredFileFolderRuntimePortImpl_Factory(
      Factory<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public AccountIgnoredFileFolderRuntimePortImpl get() {
    // Builds a new instance on every call. The data source is requested only here, so a null
    // provider passed to create fails at this point rather than earlier.
    return newInstance(fileCommonDataSourceProvider.get());
  }

  public static AccountIgnoredFileFolderRuntimePortImpl_Factory create(
      Factory<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new AccountIgnoredFileFolderRuntimePortImpl_Factory(fileCommonDataSourceProvider);
  }

  public static AccountIgnoredFileFolderRuntimePortImpl newInstance(
      FileCommonDataSource fileCommonDataSource) {
    return new AccountIgnoredFileFolderRuntimePortImpl(fileCommonDataSource);
  }
}
