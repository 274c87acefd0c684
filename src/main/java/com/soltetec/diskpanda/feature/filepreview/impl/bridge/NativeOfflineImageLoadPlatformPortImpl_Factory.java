/*
 * Dagger factory that yields NativeOfflineImageLoadPlatformPortImpl around an offline file
 * repository; create is the only way to obtain the factory because its constructor is private.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeOfflineImageLoadPlatformPortImpl_Factory implements Factory {
  private final Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private NativeOfflineImageLoadPlatformPortImpl_Factory(
      Provider<OfflineFileRepository> offlineFileRepositoryProvider) {
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
  }

  @Override
  public NativeOfflineImageLoadPlatformPortImpl get() {
    return newInstance(offlineFileRepositoryProvider.get());
  }

  public static NativeOfflineImageLoadPlatformPortImpl_Factory create(
      Provider<OfflineFileRepository> offlineFileRepositoryProvider) {
    return new NativeOfflineImageLoadPlatformPortImpl_Factory(offlineFileRepositoryProvider);
  }

  /**
   * Callable directly when the repository is already at hand, skipping the provider; get delegates
   * here, so construction lives in one place.
   */
  public static NativeOfflineImageLoadPlatformPortImpl newInstance(
      OfflineFileRepository offlineFileRepository) {
    return new NativeOfflineImageLoadPlatformPortImpl(offlineFileRepository);
  }
}
