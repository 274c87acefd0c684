/*
 * Creates EpubBookInfoPortImpl instances whose only dependency is the chapter-content network data
 * source, drawn from a stored provider each time get is called.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpubBookInfoPortImpl_Factory implements Factory<EpubBookInfoPortImpl> {
  private final Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider;

  private EpubBookInfoPortImpl_Factory(
      Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider) {
    this.readChapterContentNetworkDataSourceProvider = readChapterContentNetworkDataSourceProvider;
  }

  @Override
  public EpubBookInfoPortImpl get() {
    // Every call yields a new EpubBookInfoPortImpl. Whether those instances share one data source
    // depends on the provider's own scoping.
    return newInstance(readChapterContentNetworkDataSourceProvider.get());
  }

  public static EpubBookInfoPortImpl_Factory create(
      Provider<ReadChapterContentNetworkDataSource> readChapterContentNetworkDataSourceProvider) {
    return new EpubBookInfoPortImpl_Factory(readChapterContentNetworkDataSourceProvider);
  }

  /**
   * This is the construction path get uses, and it also accepts a data source that is already
   * resolved.
   */
  public static EpubBookInfoPortImpl newInstance(
      ReadChapterContentNetworkDataSource readChapterContentNetworkDataSource) {
    return new EpubBookInfoPortImpl(readChapterContentNetworkDataSource);
  }
}
