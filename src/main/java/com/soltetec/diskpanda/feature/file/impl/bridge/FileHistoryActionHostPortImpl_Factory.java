/*
 * Builds FileHistoryActionHostPortImpl for Dagger around a FileHistoryActionPlatformPort. create()
 * stores the platform port's provider, get() resolves it, and newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionPlatformPort;

public final class FileHistoryActionHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileHistoryActionPlatformPortProvider;

  private FileHistoryActionHostPortImpl_Factory(
      dagger.internal.Provider fileHistoryActionPlatformPortProvider) {
    this.fileHistoryActionPlatformPortProvider = fileHistoryActionPlatformPortProvider;
  }

  @Override
  public FileHistoryActionHostPortImpl get() {
    // Resolves the platform port on every call and returns a new host port. A binding of the wrong
    // type fails the cast with ClassCastException.
    return newInstance((FileHistoryActionPlatformPort) fileHistoryActionPlatformPortProvider.get());
  }

  public static FileHistoryActionHostPortImpl_Factory create(
      dagger.internal.Provider fileHistoryActionPlatformPortProvider) {
    return new FileHistoryActionHostPortImpl_Factory(fileHistoryActionPlatformPortProvider);
  }

  /**
   * Constructs the host port directly from a port that is already resolved.
   */
  public static FileHistoryActionHostPortImpl newInstance(
      FileHistoryActionPlatformPort fileHistoryActionPlatformPort) {
    return new FileHistoryActionHostPortImpl(fileHistoryActionPlatformPort);
  }
}
