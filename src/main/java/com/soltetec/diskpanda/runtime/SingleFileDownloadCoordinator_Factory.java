/*
 * Builds SingleFileDownloadCoordinator instances for Dagger from two providers: the file download
 * orchestration port and the toast platform port. create only stores the providers. Each get
 * resolves both, in that order, and newInstance passes them to the coordinator's constructor, so
 * every get yields a separate coordinator.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleFileDownloadCoordinator_Factory implements Factory {
  private final Provider fileDownloadOrchestrationPortProvider;

  private final Provider toastPlatformPortProvider;

  private SingleFileDownloadCoordinator_Factory(
      Provider fileDownloadOrchestrationPortProvider,
      Provider toastPlatformPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public SingleFileDownloadCoordinator get() {
    // The providers are untyped. Swapping them in create still compiles, but makes a cast here
    // throw ClassCastException.
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get(), (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static SingleFileDownloadCoordinator_Factory create(
      Provider fileDownloadOrchestrationPortProvider,
      Provider toastPlatformPortProvider) {
    return new SingleFileDownloadCoordinator_Factory(fileDownloadOrchestrationPortProvider, toastPlatformPortProvider);
  }

  public static SingleFileDownloadCoordinator newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new SingleFileDownloadCoordinator(fileDownloadOrchestrationPort, toastPlatformPort);
  }
}
