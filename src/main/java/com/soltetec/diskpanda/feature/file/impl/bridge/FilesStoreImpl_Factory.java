/*
 * Creates FilesStoreImpl objects whose only dependency is a FilesHostPort, taken from the stored
 * provider when get() runs.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilesHostPort;

public final class FilesStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider filesHostPortProvider;

  private FilesStoreImpl_Factory(dagger.internal.Provider filesHostPortProvider) {
    this.filesHostPortProvider = filesHostPortProvider;
  }

  @Override
  public FilesStoreImpl get() {
    return newInstance((FilesHostPort) filesHostPortProvider.get());
  }

  public static FilesStoreImpl_Factory create(
      dagger.internal.Provider filesHostPortProvider) {
    return new FilesStoreImpl_Factory(filesHostPortProvider);
  }

  /**
   * Direct construction path that get() also uses; callers passing their own FilesHostPort skip
   * the provider entirely.
   */
  public static FilesStoreImpl newInstance(FilesHostPort filesHostPort) {
    return new FilesStoreImpl(filesHostPort);
  }
}
