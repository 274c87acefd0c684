/*
 * Creates FileSelectStoreImpl objects from a FileSelectHostPort, which is fetched from a stored
 * provider each time get() is called.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectHostPort;

public final class FileSelectStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileSelectHostPortProvider;

  private FileSelectStoreImpl_Factory(dagger.internal.Provider fileSelectHostPortProvider) {
    // The provider is stored without a null check, so a null provider only shows up as a
    // NullPointerException on the first get().
    this.fileSelectHostPortProvider = fileSelectHostPortProvider;
  }

  @Override
  public FileSelectStoreImpl get() {
    return newInstance((FileSelectHostPort) fileSelectHostPortProvider.get());
  }

  public static FileSelectStoreImpl_Factory create(
      dagger.internal.Provider fileSelectHostPortProvider) {
    return new FileSelectStoreImpl_Factory(fileSelectHostPortProvider);
  }

  /**
   * Lets callers that already hold a host port build the store directly, without going through the
   * provider.
   */
  public static FileSelectStoreImpl newInstance(FileSelectHostPort fileSelectHostPort) {
    return new FileSelectStoreImpl(fileSelectHostPort);
  }
}
