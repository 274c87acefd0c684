/*
 * Builds MainTabFileActionStackFileInteropPlatformPortImpl objects, each given a
 * MainTabFileActionStackFileInteropHostPort. create keeps the host-port provider, then get()
 * resolves that provider and calls newInstance. Each platform port is therefore tied to whatever
 * host port the provider returns at that moment.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFileActionStackFileInteropPlatformPortImpl_Factory implements Factory<MainTabFileActionStackFileInteropPlatformPortImpl> {
  /**
   * Read lazily, so holding it requests nothing until get() is called.
   */
  private final Provider<MainTabFileActionStackFileInteropHostPort> fileInteropHostPortProvider;

  private MainTabFileActionStackFileInteropPlatformPortImpl_Factory(
      Provider<MainTabFileActionStackFileInteropHostPort> fileInteropHostPortProvider) {
    this.fileInteropHostPortProvider = fileInteropHostPortProvider;
  }

  @Override
  public MainTabFileActionStackFileInteropPlatformPortImpl get() {
    // Every call produces a new platform port, so a caller that wants one shared object must keep
    // the first result.
    return newInstance(fileInteropHostPortProvider.get());
  }

  public static MainTabFileActionStackFileInteropPlatformPortImpl_Factory create(
      Provider<MainTabFileActionStackFileInteropHostPort> fileInteropHostPortProvider) {
    return new MainTabFileActionStackFileInteropPlatformPortImpl_Factory(fileInteropHostPortProvider);
  }

  public static MainTabFileActionStackFileInteropPlatformPortImpl newInstance(
      MainTabFileActionStackFileInteropHostPort fileInteropHostPort) {
    return new MainTabFileActionStackFileInteropPlatformPortImpl(fileInteropHostPort);
  }
}
