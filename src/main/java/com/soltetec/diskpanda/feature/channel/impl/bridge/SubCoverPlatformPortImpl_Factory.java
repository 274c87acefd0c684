package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

/**
 * Factory that builds a SubCoverPlatformPortImpl from a Context provider and an AppStoragePaths
 * provider.
 */
public final class SubCoverPlatformPortImpl_Factory implements hq.e_2 {

  private final hq.e_2<Context> contextProvider;

  private final hq.e_2<AppStoragePaths> appStoragePathsProvider;

  private SubCoverPlatformPortImpl_Factory(hq.e_2<Context> contextProvider,
      hq.e_2<AppStoragePaths> appStoragePathsProvider) {
    this.contextProvider = contextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public SubCoverPlatformPortImpl get() {
    // Context and storage paths are resolved at get() time, so each port receives whatever those
    // providers yield then.
    return newInstance(contextProvider.get(), appStoragePathsProvider.get());
  }

  public static SubCoverPlatformPortImpl_Factory create(hq.e_2<Context> contextProvider,
      hq.e_2<AppStoragePaths> appStoragePathsProvider) {
    return new SubCoverPlatformPortImpl_Factory(contextProvider, appStoragePathsProvider);
  }

  public static SubCoverPlatformPortImpl newInstance(Context context,
      AppStoragePaths appStoragePaths) {
    return new SubCoverPlatformPortImpl(context, appStoragePaths);
  }
}
