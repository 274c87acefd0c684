/*
 * Dagger factory for SubCoverPlatformPortImpl, which needs an Android Context and the app storage
 * paths. create() stores both providers, and each get() reads one value from each and builds a new
 * port through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

public final class SubCoverPlatformPortImpl_Factory implements dagger.internal.Factory {

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider;

  private SubCoverPlatformPortImpl_Factory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider) {
    this.contextProvider = contextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public SubCoverPlatformPortImpl get() {
    // Context is requested before AppStoragePaths, in the same order as the constructor
    // parameters.
    return newInstance(contextProvider.get(), appStoragePathsProvider.get());
  }

  public static SubCoverPlatformPortImpl_Factory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider) {
    return new SubCoverPlatformPortImpl_Factory(contextProvider, appStoragePathsProvider);
  }

  /**
   * Static, so the port can be built from concrete values without any provider.
   */
  public static SubCoverPlatformPortImpl newInstance(Context context,
      AppStoragePaths appStoragePaths) {
    return new SubCoverPlatformPortImpl(context, appStoragePaths);
  }
}
