/*
 * Builds HomeTabLegacyFileOpenPlatformPortImpl for Dagger around a FileOpenPort. create() stores
 * the provider, and each get() takes a FileOpenPort from it and passes it through newInstance() to
 * the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabLegacyFileOpenPlatformPortImpl_Factory implements Factory<HomeTabLegacyFileOpenPlatformPortImpl> {
  /**
   * Read only inside get(), so each new platform port receives whatever FileOpenPort the provider
   * returns at that time.
   */
  private final Provider<FileOpenPort> fileOpenPortProvider;

  private HomeTabLegacyFileOpenPlatformPortImpl_Factory(Provider<FileOpenPort> fileOpenPortProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
  }

  @Override
  public HomeTabLegacyFileOpenPlatformPortImpl get() {
    return newInstance(fileOpenPortProvider.get());
  }

  public static HomeTabLegacyFileOpenPlatformPortImpl_Factory create(
      Provider<FileOpenPort> fileOpenPortProvider) {
    return new HomeTabLegacyFileOpenPlatformPortImpl_Factory(fileOpenPortProvider);
  }

  /**
   * Builds the port directly around a given FileOpenPort, without a provider.
   */
  public static HomeTabLegacyFileOpenPlatformPortImpl newInstance(FileOpenPort fileOpenPort) {
    return new HomeTabLegacyFileOpenPlatformPortImpl(fileOpenPort);
  }
}
