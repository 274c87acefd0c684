/*
 * Creates MoveFileHostPortImpl objects from a FileSelectPlatformPort and a MoveFilePlatformPort.
 * create captures both providers, and each get() resolves them together. get() passes them, in
 * that order, to newInstance and on to the constructor, so every call yields a new host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFilePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoveFileHostPortImpl_Factory implements Factory<MoveFileHostPortImpl> {
  private final Provider<FileSelectPlatformPort> fileSelectPlatformPortProvider;

  private final Provider<MoveFilePlatformPort> moveFilePlatformPortProvider;

  private MoveFileHostPortImpl_Factory(
      Provider<FileSelectPlatformPort> fileSelectPlatformPortProvider,
      Provider<MoveFilePlatformPort> moveFilePlatformPortProvider) {
    this.fileSelectPlatformPortProvider = fileSelectPlatformPortProvider;
    this.moveFilePlatformPortProvider = moveFilePlatformPortProvider;
  }

  @Override
  public MoveFileHostPortImpl get() {
    // Arguments are evaluated left to right, so the file-select port is obtained before the
    // move-file port. An exception from the first leaves the second unrequested.
    return newInstance(fileSelectPlatformPortProvider.get(), moveFilePlatformPortProvider.get());
  }

  public static MoveFileHostPortImpl_Factory create(
      Provider<FileSelectPlatformPort> fileSelectPlatformPortProvider,
      Provider<MoveFilePlatformPort> moveFilePlatformPortProvider) {
    return new MoveFileHostPortImpl_Factory(fileSelectPlatformPortProvider, moveFilePlatformPortProvider);
  }

  /**
   * The two parameter types are distinct, so the compiler checks the argument order.
   */
  public static MoveFileHostPortImpl newInstance(FileSelectPlatformPort fileSelectPlatformPort,
      MoveFilePlatformPort moveFilePlatformPort) {
    return new MoveFileHostPortImpl(fileSelectPlatformPort, moveFilePlatformPort);
  }
}
