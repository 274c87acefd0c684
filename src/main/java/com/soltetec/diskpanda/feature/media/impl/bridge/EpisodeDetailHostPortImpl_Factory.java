package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import hq.e_2;

/**
 * Builds EpisodeDetailHostPortImpl from two sources. It keeps one e_2 per dependency and reads
 * both on every get call.
 */
public final class EpisodeDetailHostPortImpl_Factory implements e_2 {
  private final e_2 fileCommonDataSourceProvider;

  private final e_2 theaterMediaNetworkDataSourceProvider;

  private EpisodeDetailHostPortImpl_Factory(
      e_2 fileCommonDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public EpisodeDetailHostPortImpl get() {
    // The file source is fetched before the network source. Arguments must keep the constructor's
    // order, because the two types differ and a swap would not compile.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get());
  }

  public static EpisodeDetailHostPortImpl_Factory create(
      e_2 fileCommonDataSourceProvider,
      e_2 theaterMediaNetworkDataSourceProvider) {
    return new EpisodeDetailHostPortImpl_Factory(fileCommonDataSourceProvider, theaterMediaNetworkDataSourceProvider);
  }

  public static EpisodeDetailHostPortImpl newInstance(FileCommonDataSource fileCommonDataSource,
      TheaterMediaNetworkDataSource theaterMediaNetworkDataSource) {
    return new EpisodeDetailHostPortImpl(fileCommonDataSource, theaterMediaNetworkDataSource);
  }
}
