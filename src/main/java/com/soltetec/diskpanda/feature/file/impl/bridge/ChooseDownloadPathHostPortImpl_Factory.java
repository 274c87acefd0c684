/*
 * Creates ChooseDownloadPathHostPortImpl objects that wrap a ChooseDownloadPathPlatformPort.
 * create() keeps the platform port's provider, get() resolves it and newInstance() performs
 * construction.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathPlatformPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathHostPortImpl_Factory implements Factory<ChooseDownloadPathHostPortImpl> {
  private final Factory<ChooseDownloadPathPlatformPort> chooseDownloadPathPlatformPortProvider;

  private ChooseDownloadPathHostPortImpl_Factory(
      Factory<ChooseDownloadPathPlatformPort> chooseDownloadPathPlatformPortProvider) {
    this.chooseDownloadPathPlatformPortProvider = chooseDownloadPathPlatformPortProvider;
  }

  @Override
  public ChooseDownloadPathHostPortImpl get() {
    // Each call resolves the platform port anew and builds a new host port, so two calls never
    // return the same host port object.
    return newInstance(chooseDownloadPathPlatformPortProvider.get());
  }

  public static ChooseDownloadPathHostPortImpl_Factory create(
      Factory<ChooseDownloadPathPlatformPort> chooseDownloadPathPlatformPortProvider) {
    return new ChooseDownloadPathHostPortImpl_Factory(chooseDownloadPathPlatformPortProvider);
  }

  /**
   * Callers that already hold a platform port can use this directly.
   */
  public static ChooseDownloadPathHostPortImpl newInstance(
      ChooseDownloadPathPlatformPort chooseDownloadPathPlatformPort) {
    return new ChooseDownloadPathHostPortImpl(chooseDownloadPathPlatformPort);
  }
}
