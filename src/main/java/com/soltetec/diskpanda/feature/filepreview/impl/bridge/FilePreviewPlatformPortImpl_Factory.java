/*
 * Creates FilePreviewPlatformPortImpl from three dependencies: the preview resolver host port, the
 * file switch slide list port, and the preview format port from the file feature. create stores
 * three providers, and get resolves them on each call. newInstance passes them to the constructor
 * in the same order and returns a new object every time.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewResolverHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewPlatformPortImpl_Factory implements Factory<FilePreviewPlatformPortImpl> {
  private final Provider<FilePreviewResolverHostPort> resolverPortProvider;

  private final Provider<FileSwitchSlideListPort> slideListPortProvider;

  /**
   * The format port is the only dependency imported from the file feature's API rather than from
   * the filepreview API.
   */
  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private FilePreviewPlatformPortImpl_Factory(
      Provider<FilePreviewResolverHostPort> resolverPortProvider,
      Provider<FileSwitchSlideListPort> slideListPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.resolverPortProvider = resolverPortProvider;
    this.slideListPortProvider = slideListPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public FilePreviewPlatformPortImpl get() {
    // Lookups run left to right: the resolver, then the slide list, then the format port. If any
    // provider throws, no object is built.
    return newInstance(resolverPortProvider.get(), slideListPortProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static FilePreviewPlatformPortImpl_Factory create(
      Provider<FilePreviewResolverHostPort> resolverPortProvider,
      Provider<FileSwitchSlideListPort> slideListPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new FilePreviewPlatformPortImpl_Factory(resolverPortProvider, slideListPortProvider, filePreviewFormatPortProvider);
  }

  public static FilePreviewPlatformPortImpl newInstance(FilePreviewResolverHostPort resolverPort,
      FileSwitchSlideListPort slideListPort, FilePreviewFormatPort filePreviewFormatPort) {
    return new FilePreviewPlatformPortImpl(resolverPort, slideListPort, filePreviewFormatPort);
  }
}
