package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort;

/**
 * The merge port depends on the lookup port, so the lookup port must be resolvable before this
 * one.
 */
public final class FileDownloadStatusMergePortImpl_Factory implements hq.e_2 {
  private final hq.e_2 fileDownloadStatusLookupPortProvider;

  private FileDownloadStatusMergePortImpl_Factory(
      hq.e_2 fileDownloadStatusLookupPortProvider) {
    this.fileDownloadStatusLookupPortProvider = fileDownloadStatusLookupPortProvider;
  }

  @Override
  public FileDownloadStatusMergePortImpl get() {
    // A provider yielding anything other than FileDownloadStatusLookupPort fails at this cast.
    return newInstance((FileDownloadStatusLookupPort) fileDownloadStatusLookupPortProvider.get());
  }

  public static FileDownloadStatusMergePortImpl_Factory create(
      hq.e_2 fileDownloadStatusLookupPortProvider) {
    return new FileDownloadStatusMergePortImpl_Factory(fileDownloadStatusLookupPortProvider);
  }

  public static FileDownloadStatusMergePortImpl newInstance(
      FileDownloadStatusLookupPort fileDownloadStatusLookupPort) {
    return new FileDownloadStatusMergePortImpl(fileDownloadStatusLookupPort);
  }
}
