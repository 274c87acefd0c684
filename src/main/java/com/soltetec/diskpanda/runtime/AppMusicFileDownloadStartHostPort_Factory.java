package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;

/**
 * Wraps a FileDownloadOrchestrationPort source. Each get() reads it again and builds a new start
 * host port.
 */
public final class AppMusicFileDownloadStartHostPort_Factory implements hq.e_2 {
  private final hq.e_2 fileDownloadOrchestrationPortProvider;

  private AppMusicFileDownloadStartHostPort_Factory(
      hq.e_2 fileDownloadOrchestrationPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
  }

  @Override
  public AppMusicFileDownloadStartHostPort get() {
    // Throws ClassCastException if the source yields another type. Nulls are passed through
    // unchecked.
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get());
  }

  public static AppMusicFileDownloadStartHostPort_Factory create(
      hq.e_2 fileDownloadOrchestrationPortProvider) {
    return new AppMusicFileDownloadStartHostPort_Factory(fileDownloadOrchestrationPortProvider);
  }

  /**
   * Direct construction from an already-resolved orchestration port.
   */
  public static AppMusicFileDownloadStartHostPort newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort) {
    return new AppMusicFileDownloadStartHostPort(fileDownloadOrchestrationPort);
  }
}
