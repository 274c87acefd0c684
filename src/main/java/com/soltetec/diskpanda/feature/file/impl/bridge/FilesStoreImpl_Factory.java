package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FilesHostPort;

/**
 * Factory for FilesStoreImpl; the host port comes from its provider on each get, so sharing
 * depends on how that provider is scoped.
 */
public final class FilesStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 filesHostPortProvider;

  private FilesStoreImpl_Factory(hq.e_2 filesHostPortProvider) {
    this.filesHostPortProvider = filesHostPortProvider;
  }

  @Override
  public FilesStoreImpl get() {
    // The cast fails with ClassCastException if the provider yields another type.
    return newInstance((FilesHostPort) filesHostPortProvider.get());
  }

  public static FilesStoreImpl_Factory create(
      hq.e_2 filesHostPortProvider) {
    return new FilesStoreImpl_Factory(filesHostPortProvider);
  }

  public static FilesStoreImpl newInstance(FilesHostPort filesHostPort) {
    return new FilesStoreImpl(filesHostPort);
  }
}
