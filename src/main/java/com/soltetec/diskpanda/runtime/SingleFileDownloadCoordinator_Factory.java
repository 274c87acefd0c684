package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import hq.e_2;

/**
 * Builds a SingleFileDownloadCoordinator from the download orchestration port and the toast port,
 * resolved on every get.
 */
public final class SingleFileDownloadCoordinator_Factory implements e_2 {
  private final e_2 fileDownloadOrchestrationPortProvider;

  private final e_2 toastPlatformPortProvider;

  private SingleFileDownloadCoordinator_Factory(
      e_2 fileDownloadOrchestrationPortProvider,
      e_2 toastPlatformPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public SingleFileDownloadCoordinator get() {
    // Orchestration port first, toast port second, matching constructor order; a wrong binding
    // throws here.
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static SingleFileDownloadCoordinator_Factory create(
      e_2 fileDownloadOrchestrationPortProvider,
      e_2 toastPlatformPortProvider) {
    return new SingleFileDownloadCoordinator_Factory(fileDownloadOrchestrationPortProvider, toastPlatformPortProvider);
  }

  public static SingleFileDownloadCoordinator newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new SingleFileDownloadCoordinator(fileDownloadOrchestrationPort, toastPlatformPort);
  }
}
