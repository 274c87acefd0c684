package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionPlatformPort;

/**
 * The host port depends on the platform port, which is built by
 * FileHistoryActionPlatformPortImpl_Factory below.
 */
public final class FileHistoryActionHostPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 fileHistoryActionPlatformPortProvider;

  private FileHistoryActionHostPortImpl_Factory(
      hq.e_2 fileHistoryActionPlatformPortProvider) {
    this.fileHistoryActionPlatformPortProvider = fileHistoryActionPlatformPortProvider;
  }

  @Override
  public FileHistoryActionHostPortImpl get() {
    // The provider must supply a FileHistoryActionPlatformPort, or this cast throws.
    return newInstance((FileHistoryActionPlatformPort) fileHistoryActionPlatformPortProvider.get());
  }

  public static FileHistoryActionHostPortImpl_Factory create(
      hq.e_2 fileHistoryActionPlatformPortProvider) {
    return new FileHistoryActionHostPortImpl_Factory(fileHistoryActionPlatformPortProvider);
  }

  public static FileHistoryActionHostPortImpl newInstance(
      FileHistoryActionPlatformPort fileHistoryActionPlatformPort) {
    return new FileHistoryActionHostPortImpl(fileHistoryActionPlatformPort);
  }
}
