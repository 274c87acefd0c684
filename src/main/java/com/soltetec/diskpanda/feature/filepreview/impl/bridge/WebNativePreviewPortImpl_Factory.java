/*
 * Dagger factory that builds WebNativePreviewPortImpl from a Context and storage paths; create
 * captures the two providers, and get resolves them for each new port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebNativePreviewPortImpl_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private WebNativePreviewPortImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    this.contextProvider = contextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public WebNativePreviewPortImpl get() {
    // Context is resolved before storage paths, and no instance is kept, so repeated calls give
    // distinct WebNativePreviewPortImpl objects.
    return newInstance(contextProvider.get(), appStoragePathsProvider.get());
  }

  public static WebNativePreviewPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider) {
    return new WebNativePreviewPortImpl_Factory(contextProvider, appStoragePathsProvider);
  }

  /**
   * Direct construction path used by get, also callable with values that are already resolved.
   */
  public static WebNativePreviewPortImpl newInstance(Context context,
      AppStoragePaths appStoragePaths) {
    return new WebNativePreviewPortImpl(context, appStoragePaths);
  }
}
