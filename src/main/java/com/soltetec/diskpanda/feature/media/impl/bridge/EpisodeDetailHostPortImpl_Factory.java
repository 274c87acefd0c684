/*
 * Dagger factory for EpisodeDetailHostPortImpl, which needs a FileCommonDataSource and a
 * TheaterMediaNetworkDataSource. create stores one provider for each, and get resolves both and
 * forwards them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EpisodeDetailHostPortImpl_Factory implements Factory {
  private final Provider fileCommonDataSourceProvider;

  private final Provider theaterMediaNetworkDataSourceProvider;

  private EpisodeDetailHostPortImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public EpisodeDetailHostPortImpl get() {
    // Java evaluates arguments left to right, so the file data source provider is queried before
    // the network one. Each get returns a new instance.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get());
  }

  /**
   * Both parameters are raw Provider, so passing them swapped compiles and can fail only with
   * ClassCastException at the first get.
   */
  public static EpisodeDetailHostPortImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider theaterMediaNetworkDataSourceProvider) {
    return new EpisodeDetailHostPortImpl_Factory(fileCommonDataSourceProvider, theaterMediaNetworkDataSourceProvider);
  }

  public static EpisodeDetailHostPortImpl newInstance(FileCommonDataSource fileCommonDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource) {
    return new EpisodeDetailHostPortImpl(fileCommonDataSource, theaterMediaNetworkDataSource);
  }
}
