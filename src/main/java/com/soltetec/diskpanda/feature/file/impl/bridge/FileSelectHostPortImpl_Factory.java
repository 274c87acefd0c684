package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort;

import hq.e_2;

/**
 * Each get() wraps the FileSelectPlatformPort currently supplied by the provider in a new
 * FileSelectHostPortImpl.
 */
public final class FileSelectHostPortImpl_Factory implements e_2 {
  private final e_2 fileSelectPlatformPortProvider;

  private FileSelectHostPortImpl_Factory(
      e_2 fileSelectPlatformPortProvider) {
    this.fileSelectPlatformPortProvider = fileSelectPlatformPortProvider;
  }

  @Override
  public FileSelectHostPortImpl get() {
    // A wrongly wired provider fails here with ClassCastException.
    return newInstance((FileSelectPlatformPort) fileSelectPlatformPortProvider.get());
  }

  public static FileSelectHostPortImpl_Factory create(
      e_2 fileSelectPlatformPortProvider) {
    return new FileSelectHostPortImpl_Factory(fileSelectPlatformPortProvider);
  }

  public static FileSelectHostPortImpl newInstance(
      FileSelectPlatformPort fileSelectPlatformPort) {
    return new FileSelectHostPortImpl(fileSelectPlatformPort);
  }
}
