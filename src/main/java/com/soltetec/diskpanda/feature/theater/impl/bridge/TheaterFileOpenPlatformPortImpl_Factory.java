/*
 * Produces TheaterFileOpenPlatformPortImpl objects around a single FileOpenPort dependency, which
 * get() resolves through the stored provider and hands to the constructor via newInstance.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterFileOpenPlatformPortImpl_Factory implements Factory<TheaterFileOpenPlatformPortImpl> {
  private final Provider<FileOpenPort> fileOpenPortProvider;

  private TheaterFileOpenPlatformPortImpl_Factory(Provider<FileOpenPort> fileOpenPortProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
  }

  @Override
  public TheaterFileOpenPlatformPortImpl get() {
    return newInstance(fileOpenPortProvider.get());
  }

  public static TheaterFileOpenPlatformPortImpl_Factory create(
      Provider<FileOpenPort> fileOpenPortProvider) {
    return new TheaterFileOpenPlatformPortImpl_Factory(fileOpenPortProvider);
  }

  /**
   * This is a direct construction path that skips the provider, for use when a FileOpenPort is
   * already in hand; get() delegates here, so both paths build the object the same way.
   */
  public static TheaterFileOpenPlatformPortImpl newInstance(FileOpenPort fileOpenPort) {
    return new TheaterFileOpenPlatformPortImpl(fileOpenPort);
  }
}
