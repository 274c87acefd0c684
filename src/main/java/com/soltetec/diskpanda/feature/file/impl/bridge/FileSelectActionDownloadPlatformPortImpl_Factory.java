/*
 * Builds a FileSelectActionDownloadPlatformPortImpl from a FileDownloadOrchestrationPort and a
 * FileSelectActionToastPlatformPort. get() asks the orchestration provider first and the toast
 * provider second, casts each value and constructs a new instance through newInstance(), so every
 * call yields a separate object.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectActionDownloadPlatformPortImpl_Factory implements Factory {
  private final Provider fileDownloadOrchestrationPortProvider;

  private final Provider toastPlatformPortProvider;

  private FileSelectActionDownloadPlatformPortImpl_Factory(
      Provider fileDownloadOrchestrationPortProvider,
      Provider toastPlatformPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public FileSelectActionDownloadPlatformPortImpl get() {
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get(),
        (FileSelectActionToastPlatformPort) toastPlatformPortProvider.get());
  }

  /**
   * The orchestration provider comes first and the toast provider second, matching the
   * constructor. Both are raw Provider values, so a swap compiles and surfaces only as a
   * ClassCastException inside get().
   */
  public static FileSelectActionDownloadPlatformPortImpl_Factory create(
      Provider fileDownloadOrchestrationPortProvider,
      Provider toastPlatformPortProvider) {
    return new FileSelectActionDownloadPlatformPortImpl_Factory(fileDownloadOrchestrationPortProvider, toastPlatformPortProvider);
  }

  public static FileSelectActionDownloadPlatformPortImpl newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort,
      FileSelectActionToastPlatformPort toastPlatformPort) {
    return new FileSelectActionDownloadPlatformPortImpl(fileDownloadOrchestrationPort, toastPlatformPort);
  }
}
