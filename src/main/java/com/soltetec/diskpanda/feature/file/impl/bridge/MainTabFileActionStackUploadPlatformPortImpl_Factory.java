/*
 * Supplies MainTabFileActionStackUploadPlatformPortImpl objects, each backed by a
 * MainTabFileActionStackUploadHostPort. create keeps the host-port provider, and get() resolves it
 * and calls newInstance. The factory holds no other state.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFileActionStackUploadPlatformPortImpl_Factory implements Factory<MainTabFileActionStackUploadPlatformPortImpl> {
  /**
   * A null provider is not rejected here. It would fail with a NullPointerException at the first
   * get().
   */
  private final Provider<MainTabFileActionStackUploadHostPort> uploadHostPortProvider;

  private MainTabFileActionStackUploadPlatformPortImpl_Factory(
      Provider<MainTabFileActionStackUploadHostPort> uploadHostPortProvider) {
    this.uploadHostPortProvider = uploadHostPortProvider;
  }

  @Override
  public MainTabFileActionStackUploadPlatformPortImpl get() {
    return newInstance(uploadHostPortProvider.get());
  }

  public static MainTabFileActionStackUploadPlatformPortImpl_Factory create(
      Provider<MainTabFileActionStackUploadHostPort> uploadHostPortProvider) {
    return new MainTabFileActionStackUploadPlatformPortImpl_Factory(uploadHostPortProvider);
  }

  public static MainTabFileActionStackUploadPlatformPortImpl newInstance(
      MainTabFileActionStackUploadHostPort uploadHostPort) {
    return new MainTabFileActionStackUploadPlatformPortImpl(uploadHostPort);
  }
}
