/*
 * Builds PhotoFileOpenPlatformPortImpl objects for Dagger from two providers, one for FileOpenPort
 * and one for FileCommonDataSource. Callers get the factory through create. Each get call then
 * reads both providers and passes their values to newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoFileOpenPlatformPortImpl_Factory implements Factory<PhotoFileOpenPlatformPortImpl> {
  private final Provider<FileOpenPort> fileOpenPortProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  /**
   * Private, so a factory comes only from create; both providers are stored as given, with no null
   * check.
   */
  private PhotoFileOpenPlatformPortImpl_Factory(Provider<FileOpenPort> fileOpenPortProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public PhotoFileOpenPlatformPortImpl get() {
    // The file-open provider is read before the data-source provider, which matches the
    // constructor's argument order.
    return newInstance(fileOpenPortProvider.get(), fileCommonDataSourceProvider.get());
  }

  public static PhotoFileOpenPlatformPortImpl_Factory create(
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new PhotoFileOpenPlatformPortImpl_Factory(fileOpenPortProvider, fileCommonDataSourceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the port without providers.
   */
  public static PhotoFileOpenPlatformPortImpl newInstance(FileOpenPort fileOpenPort,
      FileCommonDataSource fileCommonDataSource) {
    return new PhotoFileOpenPlatformPortImpl(fileOpenPort, fileCommonDataSource);
  }
}
