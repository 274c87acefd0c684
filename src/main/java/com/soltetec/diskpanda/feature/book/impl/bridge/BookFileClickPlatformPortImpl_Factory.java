/*
 * Builds BookFileClickPlatformPortImpl objects from three Provider handles: one for the file
 * common data source, one for the file-open port and one for the toast port. create() captures the
 * providers. get() resolves each provider and hands the results to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.book.api.bridge.BookTtsToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates {@link BookFileClickPlatformPortImpl} instances.
 *
 */
public final class BookFileClickPlatformPortImpl_Factory implements Factory<BookFileClickPlatformPortImpl> {
  /**
   * Providers are kept unresolved and none is called until get(), so a null provider fails only
   * there.
   */
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  private final Provider<BookTtsToastPlatformPort> toastPlatformPortProvider;

  private BookFileClickPlatformPortImpl_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<BookTtsToastPlatformPort> toastPlatformPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public BookFileClickPlatformPortImpl get() {
    // Java evaluates the three get() calls left to right. If one throws, the later providers are
    // never asked and no instance is made.
    return newInstance(fileCommonDataSourceProvider.get(), fileOpenPortProvider.get(), toastPlatformPortProvider.get());
  }

  public static BookFileClickPlatformPortImpl_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<BookTtsToastPlatformPort> toastPlatformPortProvider) {
    return new BookFileClickPlatformPortImpl_Factory(fileCommonDataSourceProvider, fileOpenPortProvider, toastPlatformPortProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies; it skips the providers.
   */
  public static BookFileClickPlatformPortImpl newInstance(FileCommonDataSource fileCommonDataSource,
      FileOpenPort fileOpenPort, BookTtsToastPlatformPort toastPlatformPort) {
    return new BookFileClickPlatformPortImpl(fileCommonDataSource, fileOpenPort, toastPlatformPort);
  }
}
