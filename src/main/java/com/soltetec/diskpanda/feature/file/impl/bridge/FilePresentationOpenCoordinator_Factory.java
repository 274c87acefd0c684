/*
 * Creates a FilePresentationOpenCoordinator from two ports: a FileOpenPort from the core
 * navigation module and a FilePreviewRouterHostPort from the file-preview feature's API. On every
 * get() both providers are resolved, file-open port first, then cast and passed to newInstance(),
 * which constructs a new coordinator. Nothing is cached here.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilePresentationOpenCoordinator_Factory implements Factory {
  private final Provider fileOpenPortProvider;

  private final Provider filePreviewRouterHostPortProvider;

  private FilePresentationOpenCoordinator_Factory(Provider fileOpenPortProvider,
      Provider filePreviewRouterHostPortProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
  }

  @Override
  public FilePresentationOpenCoordinator get() {
    // If either provider is bound to something other than its port type, the cast here throws
    // ClassCastException.
    return newInstance((FileOpenPort) fileOpenPortProvider.get(),
        (FilePreviewRouterHostPort) filePreviewRouterHostPortProvider.get());
  }

  public static FilePresentationOpenCoordinator_Factory create(
      Provider fileOpenPortProvider,
      Provider filePreviewRouterHostPortProvider) {
    return new FilePresentationOpenCoordinator_Factory(fileOpenPortProvider, filePreviewRouterHostPortProvider);
  }

  public static FilePresentationOpenCoordinator newInstance(FileOpenPort fileOpenPort,
      FilePreviewRouterHostPort filePreviewRouterHostPort) {
    return new FilePresentationOpenCoordinator(fileOpenPort, filePreviewRouterHostPort);
  }
}
