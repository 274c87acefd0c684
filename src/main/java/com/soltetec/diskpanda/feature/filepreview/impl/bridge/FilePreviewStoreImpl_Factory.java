/*
 * Builds FilePreviewStoreImpl from a preview host port, a slide list port and a file preview
 * format port. The three providers are fixed at create time and read in that order on each get. So
 * each request yields a new store over whatever ports the providers return at that moment.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchSlideListPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewStoreImpl_Factory implements Factory<FilePreviewStoreImpl> {
  private final Provider<FilePreviewHostPort> hostPortProvider;

  private final Provider<FileSwitchSlideListPort> slideListPortProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private FilePreviewStoreImpl_Factory(Provider<FilePreviewHostPort> hostPortProvider,
      Provider<FileSwitchSlideListPort> slideListPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.slideListPortProvider = slideListPortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  @Override
  public FilePreviewStoreImpl get() {
    // newInstance always calls the constructor, so two gets never return the same store object
    // from this factory.
    return newInstance(hostPortProvider.get(), slideListPortProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static FilePreviewStoreImpl_Factory create(
      Provider<FilePreviewHostPort> hostPortProvider,
      Provider<FileSwitchSlideListPort> slideListPortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new FilePreviewStoreImpl_Factory(hostPortProvider, slideListPortProvider, filePreviewFormatPortProvider);
  }

  /**
   * The format port comes from the file feature's api package; the other two come from the
   * filepreview api package.
   */
  public static FilePreviewStoreImpl newInstance(FilePreviewHostPort hostPort,
      FileSwitchSlideListPort slideListPort, FilePreviewFormatPort filePreviewFormatPort) {
    return new FilePreviewStoreImpl(hostPort, slideListPort, filePreviewFormatPort);
  }
}
