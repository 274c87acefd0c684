/*
 * Builds FileDownloadOrchestrationPortImpl for Dagger by wrapping a
 * FileDownloadOrchestrationEngine taken from the stored provider. get() resolves the engine, and
 * newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.impl.download.FileDownloadOrchestrationEngine;

public final class FileDownloadOrchestrationPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider engineProvider;

  private FileDownloadOrchestrationPortImpl_Factory(
      dagger.internal.Provider engineProvider) {
    this.engineProvider = engineProvider;
  }

  @Override
  public FileDownloadOrchestrationPortImpl get() {
    // The engine provider is asked on every call, so whether each port gets the same engine
    // depends on that provider's scope, not on this factory.
    return newInstance((FileDownloadOrchestrationEngine) engineProvider.get());
  }

  public static FileDownloadOrchestrationPortImpl_Factory create(
      dagger.internal.Provider engineProvider) {
    return new FileDownloadOrchestrationPortImpl_Factory(engineProvider);
  }

  public static FileDownloadOrchestrationPortImpl newInstance(
      FileDownloadOrchestrationEngine engine) {
    return new FileDownloadOrchestrationPortImpl(engine);
  }
}
