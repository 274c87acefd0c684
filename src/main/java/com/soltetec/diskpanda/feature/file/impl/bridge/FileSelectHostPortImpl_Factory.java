/*
 * Builds a FileSelectHostPortImpl around one FileSelectPlatformPort. get() resolves that provider
 * on every call, casts the value and passes it to newInstance(), which constructs a new host port
 * each time. A provider of another type fails the cast with ClassCastException.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSelectHostPortImpl_Factory implements Factory {
  private final Provider fileSelectPlatformPortProvider;

  private FileSelectHostPortImpl_Factory(
      Provider fileSelectPlatformPortProvider) {
    this.fileSelectPlatformPortProvider = fileSelectPlatformPortProvider;
  }

  @Override
  public FileSelectHostPortImpl get() {
    return newInstance((FileSelectPlatformPort) fileSelectPlatformPortProvider.get());
  }

  public static FileSelectHostPortImpl_Factory create(
      Provider fileSelectPlatformPortProvider) {
    return new FileSelectHostPortImpl_Factory(fileSelectPlatformPortProvider);
  }

  public static FileSelectHostPortImpl newInstance(
      FileSelectPlatformPort fileSelectPlatformPort) {
    return new FileSelectHostPortImpl(fileSelectPlatformPort);
  }
}
