/*
 * Supplies FilePreviewHostPortImpl objects built on a FilePreviewPlatformPort, which comes from a
 * provider captured by create.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePreviewHostPortImpl_Factory implements Factory<FilePreviewHostPortImpl> {
  private final Provider<FilePreviewPlatformPort> filePreviewPlatformPortProvider;

  private FilePreviewHostPortImpl_Factory(
      Provider<FilePreviewPlatformPort> filePreviewPlatformPortProvider) {
    this.filePreviewPlatformPortProvider = filePreviewPlatformPortProvider;
  }

  @Override
  public FilePreviewHostPortImpl get() {
    // Each call asks the provider for the platform port and returns a separately constructed host
    // port. Nothing is cached here.
    return newInstance(filePreviewPlatformPortProvider.get());
  }

  public static FilePreviewHostPortImpl_Factory create(
      Provider<FilePreviewPlatformPort> filePreviewPlatformPortProvider) {
    return new FilePreviewHostPortImpl_Factory(filePreviewPlatformPortProvider);
  }

  /**
   * Builds the host port straight from a platform port that is already resolved.
   */
  public static FilePreviewHostPortImpl newInstance(FilePreviewPlatformPort filePreviewPlatformPort) {
    return new FilePreviewHostPortImpl(filePreviewPlatformPort);
  }
}
