/*
 * Constructs OpenWithAppDownloadStartPlatformPortImpl for Dagger from a
 * FileDownloadOrchestrationPort provider. The factory holds only that provider, and get() resolves
 * it on each call and passes the cast value to newInstance, which builds a fresh object.
 * newInstance on its own lets the object be made without Dagger.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenWithAppDownloadStartPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileDownloadOrchestrationPortProvider;

  // The constructor is private, so factories come only from create, which performs no checks on
  // the provider it receives.
  private OpenWithAppDownloadStartPlatformPortImpl_Factory(
      dagger.internal.Provider fileDownloadOrchestrationPortProvider) {
    this.fileDownloadOrchestrationPortProvider = fileDownloadOrchestrationPortProvider;
  }

  @Override
  public OpenWithAppDownloadStartPlatformPortImpl get() {
    return newInstance((FileDownloadOrchestrationPort) fileDownloadOrchestrationPortProvider.get());
  }

  public static OpenWithAppDownloadStartPlatformPortImpl_Factory create(
      dagger.internal.Provider fileDownloadOrchestrationPortProvider) {
    return new OpenWithAppDownloadStartPlatformPortImpl_Factory(fileDownloadOrchestrationPortProvider);
  }

  public static OpenWithAppDownloadStartPlatformPortImpl newInstance(
      FileDownloadOrchestrationPort fileDownloadOrchestrationPort) {
    return new OpenWithAppDownloadStartPlatformPortImpl(fileDownloadOrchestrationPort);
  }
}
