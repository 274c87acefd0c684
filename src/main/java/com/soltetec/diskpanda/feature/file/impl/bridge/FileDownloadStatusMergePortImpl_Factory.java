/*
 * Builds FileDownloadStatusMergePortImpl for Dagger on top of a FileDownloadStatusLookupPort, so
 * the merge port depends on whatever the lookup port is bound to. get() resolves that port, and
 * newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusLookupPort;

public final class FileDownloadStatusMergePortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileDownloadStatusLookupPortProvider;

  private FileDownloadStatusMergePortImpl_Factory(
      dagger.internal.Provider fileDownloadStatusLookupPortProvider) {
    this.fileDownloadStatusLookupPortProvider = fileDownloadStatusLookupPortProvider;
  }

  @Override
  public FileDownloadStatusMergePortImpl get() {
    // Returns a new merge port on each call. The lookup port is fetched from its provider every
    // time, so sharing depends on that provider's scope.
    return newInstance((FileDownloadStatusLookupPort) fileDownloadStatusLookupPortProvider.get());
  }

  public static FileDownloadStatusMergePortImpl_Factory create(
      dagger.internal.Provider fileDownloadStatusLookupPortProvider) {
    return new FileDownloadStatusMergePortImpl_Factory(fileDownloadStatusLookupPortProvider);
  }

  public static FileDownloadStatusMergePortImpl newInstance(
      FileDownloadStatusLookupPort fileDownloadStatusLookupPort) {
    return new FileDownloadStatusMergePortImpl(fileDownloadStatusLookupPort);
  }
}
