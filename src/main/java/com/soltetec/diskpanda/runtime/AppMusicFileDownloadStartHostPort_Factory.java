/*
 * Builds AppMusicFileDownloadStartHostPort objects for Dagger on top of a
 * FileDownloadOrchestrationPort. create keeps the orchestration port provider, get() pulls one
 * port from it and passes it to newInstance, and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;

public final class AppMusicFileDownloadStartHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileDownloadOrchestrationPortProvider;

  private AppMusicFileDownloadStartHostPort_Factory(
      dagger.internal.Provider fileDownloadOrchestrationPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
  }

  @Override
  public AppMusicFileDownloadStartHostPort get() {
    // The cast requires the provider to yield a FileDownloadOrchestrationPort; any other type
    // throws ClassCastException here.
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get());
  }

  public static AppMusicFileDownloadStartHostPort_Factory create(
      dagger.internal.Provider fileDownloadOrchestrationPortProvider) {
    return new AppMusicFileDownloadStartHostPort_Factory(fileDownloadOrchestrationPortProvider);
  }

  public static AppMusicFileDownloadStartHostPort newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort) {
    return new AppMusicFileDownloadStartHostPort(fileDownloadOrchestrationPort);
  }
}
