/*
 * Builds TheaterMediaHostPortImpl for Dagger from eight dependencies: a file data source, a TV
 * shows repository, a remote media gateway and five theater and file ports. A caller gets the
 * factory through create, passing one Provider per dependency. Each get call then pulls a value
 * from every provider and hands all eight to newInstance, which runs the constructor. The factory
 * keeps no other state, so whether two built objects share a dependency depends only on what the
 * providers return.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository;
import com.soltetec.diskpanda.core.data.theater.source.TheaterMediaRemoteGateway;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaDownloadCountPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterSeasonSelectPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterVideoProgressPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory with raw Provider types, so the casts in get are the only place
 * where the dependency types are checked. A provider that returns the wrong type fails there with
 * a ClassCastException.
 */
public final class TheaterMediaHostPortImpl_Factory implements Factory {
  /**
   * Each of the eight provider fields is final and assigned once in the constructor, so one
   * factory instance can serve any number of get calls. The fields are read only by get.
   */
  private final Provider fileCommonDataSourceProvider;

  private final Provider tvShowsRepositoryProvider;

  private final Provider theaterMediaRemoteGatewayProvider;

  private final Provider theaterMediaDownloadCountPortProvider;

  private final Provider theaterVideoProgressPortProvider;

  private final Provider theaterSeasonSelectPortProvider;

  private final Provider filePreviewFormatPortProvider;

  private final Provider fileDownloadStatusMergePortProvider;

  /**
   * Private, so create is the only way to obtain a factory. Nothing is null-checked here: a null
   * provider shows up as a NullPointerException only when get first dereferences it.
   */
  private TheaterMediaHostPortImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider tvShowsRepositoryProvider,
      Provider theaterMediaRemoteGatewayProvider,
      Provider theaterMediaDownloadCountPortProvider,
      Provider theaterVideoProgressPortProvider,
      Provider theaterSeasonSelectPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider fileDownloadStatusMergePortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
    this.theaterMediaRemoteGatewayProvider = theaterMediaRemoteGatewayProvider;
    this.theaterMediaDownloadCountPortProvider = theaterMediaDownloadCountPortProvider;
    this.theaterVideoProgressPortProvider = theaterVideoProgressPortProvider;
    this.theaterSeasonSelectPortProvider = theaterSeasonSelectPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.fileDownloadStatusMergePortProvider = fileDownloadStatusMergePortProvider;
  }

  @Override
  public TheaterMediaHostPortImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the file data source to the download status merge port. If one throws, the later providers
    // are not queried. Every call yields a new TheaterMediaHostPortImpl, even when the providers
    // return cached dependencies.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (TvShowsRepository) tvShowsRepositoryProvider.get(), (TheaterMediaRemoteGateway) theaterMediaRemoteGatewayProvider.get(), (TheaterMediaDownloadCountPort) theaterMediaDownloadCountPortProvider.get(), (TheaterVideoProgressPort) theaterVideoProgressPortProvider.get(), (TheaterSeasonSelectPort) theaterSeasonSelectPortProvider.get(), (FilePreviewFormatPort) filePreviewFormatPortProvider.get(), (FileDownloadStatusMergePort) fileDownloadStatusMergePortProvider.get());
  }

  public static TheaterMediaHostPortImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider tvShowsRepositoryProvider,
      Provider theaterMediaRemoteGatewayProvider,
      Provider theaterMediaDownloadCountPortProvider,
      Provider theaterVideoProgressPortProvider,
      Provider theaterSeasonSelectPortProvider,
      Provider filePreviewFormatPortProvider,
      Provider fileDownloadStatusMergePortProvider) {
    return new TheaterMediaHostPortImpl_Factory(fileCommonDataSourceProvider, tvShowsRepositoryProvider, theaterMediaRemoteGatewayProvider, theaterMediaDownloadCountPortProvider, theaterVideoProgressPortProvider, theaterSeasonSelectPortProvider, filePreviewFormatPortProvider, fileDownloadStatusMergePortProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the object directly, skipping
   * the providers and the casts. The arguments go to the constructor by position, so their order
   * must match it.
   */
  public static TheaterMediaHostPortImpl newInstance(FileCommonDataSource fileCommonDataSource,
      TvShowsRepository tvShowsRepository, TheaterMediaRemoteGateway theaterMediaRemoteGateway,
      TheaterMediaDownloadCountPort theaterMediaDownloadCountPort,
      TheaterVideoProgressPort theaterVideoProgressPort,
      TheaterSeasonSelectPort theaterSeasonSelectPort, FilePreviewFormatPort filePreviewFormatPort,
      FileDownloadStatusMergePort fileDownloadStatusMergePort) {
    return new TheaterMediaHostPortImpl(fileCommonDataSource, tvShowsRepository, theaterMediaRemoteGateway, theaterMediaDownloadCountPort, theaterVideoProgressPort, theaterSeasonSelectPort, filePreviewFormatPort, fileDownloadStatusMergePort);
  }
}
