/*
 * Supplies a FileMoreActionStoreImpl built around a single FileMoreActionHostPort. get() resolves
 * the host port from its provider on each call and passes it to newInstance(), which constructs a
 * new store every time, so this class itself never shares one store between callers.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionStoreImpl_Factory implements Factory {
  private final Provider fileMoreActionHostPortProvider;

  private FileMoreActionStoreImpl_Factory(Provider fileMoreActionHostPortProvider) {
    this.fileMoreActionHostPortProvider = fileMoreActionHostPortProvider;
  }

  @Override
  public FileMoreActionStoreImpl get() {
    return newInstance((FileMoreActionHostPort) fileMoreActionHostPortProvider.get());
  }

  public static FileMoreActionStoreImpl_Factory create(
      Provider fileMoreActionHostPortProvider) {
    return new FileMoreActionStoreImpl_Factory(fileMoreActionHostPortProvider);
  }

  public static FileMoreActionStoreImpl newInstance(FileMoreActionHostPort fileMoreActionHostPort) {
    return new FileMoreActionStoreImpl(fileMoreActionHostPort);
  }
}
