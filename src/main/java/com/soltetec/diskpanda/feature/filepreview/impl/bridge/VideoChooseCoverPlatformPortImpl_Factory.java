/*
 * Dagger factory that creates VideoChooseCoverPlatformPortImpl from a Context and storage paths,
 * both obtained through providers captured by create.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoChooseCoverPlatformPortImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private VideoChooseCoverPlatformPortImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    this.contextProvider = contextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public VideoChooseCoverPlatformPortImpl get() {
    // Resolves the Context first, then the storage paths, and constructs a new port on every call
    // rather than caching one.
    return newInstance(contextProvider.get(), appStoragePathsProvider.get());
  }

  public static VideoChooseCoverPlatformPortImpl_Factory create(
      Provider<Context> contextProvider, Provider<AppStoragePaths> appStoragePathsProvider) {
    return new VideoChooseCoverPlatformPortImpl_Factory(contextProvider, appStoragePathsProvider);
  }

  /**
   * Shared with get, so only this method calls the constructor directly.
   */
  public static VideoChooseCoverPlatformPortImpl newInstance(Context context,
      AppStoragePaths appStoragePaths) {
    return new VideoChooseCoverPlatformPortImpl(context, appStoragePaths);
  }
}
