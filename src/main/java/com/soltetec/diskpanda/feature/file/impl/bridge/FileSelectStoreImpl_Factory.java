package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectHostPort;

/**
 * Factory for FileSelectStoreImpl that fetches the host port lazily on each get, so nothing is
 * resolved until the first request.
 */
public final class FileSelectStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 fileSelectHostPortProvider;

  private FileSelectStoreImpl_Factory(hq.e_2 fileSelectHostPortProvider) {
    this.fileSelectHostPortProvider = fileSelectHostPortProvider;
  }

  @Override
  public FileSelectStoreImpl get() {
    // A provider returning the wrong type surfaces as ClassCastException here.
    return newInstance((FileSelectHostPort) fileSelectHostPortProvider.get());
  }

  public static FileSelectStoreImpl_Factory create(
      hq.e_2 fileSelectHostPortProvider) {
    return new FileSelectStoreImpl_Factory(fileSelectHostPortProvider);
  }

  public static FileSelectStoreImpl newInstance(FileSelectHostPort fileSelectHostPort) {
    return new FileSelectStoreImpl(fileSelectHostPort);
  }
}
