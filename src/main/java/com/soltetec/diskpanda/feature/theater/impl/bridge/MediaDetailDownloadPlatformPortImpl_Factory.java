/*
 * Builds MediaDetailDownloadPlatformPortImpl objects for Dagger around a
 * FileDownloadOrchestrationPort from the file feature, held behind a provider. create wraps the
 * provider. get resolves the orchestration port on each call, and newInstance passes it to the
 * constructor.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaDetailDownloadPlatformPortImpl_Factory implements Factory<MediaDetailDownloadPlatformPortImpl> {
  private final Provider<FileDownloadOrchestrationPort> fileDownloadOrchestrationPortProvider;

  private MediaDetailDownloadPlatformPortImpl_Factory(
      Provider<FileDownloadOrchestrationPort> fileDownloadOrchestrationPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
  }

  @Override
  public MediaDetailDownloadPlatformPortImpl get() {
    return newInstance(fileDownloadOrchestrationPortProvider.get());
  }

  public static MediaDetailDownloadPlatformPortImpl_Factory create(
      Provider<FileDownloadOrchestrationPort> fileDownloadOrchestrationPortProvider) {
    return new MediaDetailDownloadPlatformPortImpl_Factory(fileDownloadOrchestrationPortProvider);
  }

  /**
   * Static so that code with an orchestration port already in hand can build the platform port
   * without a factory instance or a provider.
   */
  public static MediaDetailDownloadPlatformPortImpl newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort) {
    return new MediaDetailDownloadPlatformPortImpl(fileDownloadOrchestrationPort);
  }
}
