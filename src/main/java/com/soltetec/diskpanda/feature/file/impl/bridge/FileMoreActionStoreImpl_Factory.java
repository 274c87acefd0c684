package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionHostPort;

import hq.e_2;

/**
 * Factory for FileMoreActionStoreImpl. Each get() builds a new store from the host port the
 * provider currently supplies.
 */
public final class FileMoreActionStoreImpl_Factory implements e_2 {
  private final e_2 fileMoreActionHostPortProvider;

  private FileMoreActionStoreImpl_Factory(e_2 fileMoreActionHostPortProvider) {
    this.fileMoreActionHostPortProvider = fileMoreActionHostPortProvider;
  }

  @Override
  public FileMoreActionStoreImpl get() {
    // A wrongly wired provider fails here with ClassCastException.
    return newInstance((FileMoreActionHostPort) fileMoreActionHostPortProvider.get());
  }

  public static FileMoreActionStoreImpl_Factory create(
      e_2 fileMoreActionHostPortProvider) {
    return new FileMoreActionStoreImpl_Factory(fileMoreActionHostPortProvider);
  }

  public static FileMoreActionStoreImpl newInstance(FileMoreActionHostPort fileMoreActionHostPort) {
    return new FileMoreActionStoreImpl(fileMoreActionHostPort);
  }
}
