/*
 * A Dagger factory that builds SearchFileInfoPortImpl from a FileCommonDataSource: create keeps
 * the provider, get resolves the data source from it, and newInstance passes it to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory：每次调用 get() 都会创建一个新的 [SearchFileInfoPortImpl] 实例。
 */
public final class SearchFileInfoPortImpl_Factory implements Factory {
  private final Provider fileCommonDataSourceProvider;

  private SearchFileInfoPortImpl_Factory(
      Provider fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public SearchFileInfoPortImpl get() {
    // The raw provider's result is cast to FileCommonDataSource, so a provider of another type
    // throws ClassCastException here.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get());
  }

  public static SearchFileInfoPortImpl_Factory create(
      Provider fileCommonDataSourceProvider) {
    return new SearchFileInfoPortImpl_Factory(fileCommonDataSourceProvider);
  }

  public static SearchFileInfoPortImpl newInstance(
      FileCommonDataSource fileCommonDataSource) {
    return new SearchFileInfoPortImpl(fileCommonDataSource);
  }
}
