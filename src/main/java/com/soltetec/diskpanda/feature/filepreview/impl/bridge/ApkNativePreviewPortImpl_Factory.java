/*
 * Supplies ApkNativePreviewPortImpl objects to Dagger from providers for the Android Context,
 * AppStoragePaths and the ApkNativeOpenPlatformPort. The factory is built once through create.
 * Each get call pulls one value from each provider and constructs the object through newInstance,
 * which can also be called directly with values that are already resolved.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ApkNativeOpenPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApkNativePreviewPortImpl_Factory implements Factory<ApkNativePreviewPortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<ApkNativeOpenPlatformPort> apkNativeOpenPlatformPortProvider;

  /**
   * Private, so create is the way to obtain this factory.
   */
  private ApkNativePreviewPortImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ApkNativeOpenPlatformPort> apkNativeOpenPlatformPortProvider) {
    this.contextProvider = contextProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.apkNativeOpenPlatformPortProvider = apkNativeOpenPlatformPortProvider;
  }

  @Override
  public ApkNativePreviewPortImpl get() {
    // Arguments are evaluated left to right, so the Context is resolved first and the
    // open-platform port last. A new object is returned on every call.
    return newInstance(contextProvider.get(), appStoragePathsProvider.get(), apkNativeOpenPlatformPortProvider.get());
  }

  public static ApkNativePreviewPortImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<ApkNativeOpenPlatformPort> apkNativeOpenPlatformPortProvider) {
    return new ApkNativePreviewPortImpl_Factory(contextProvider, appStoragePathsProvider, apkNativeOpenPlatformPortProvider);
  }

  public static ApkNativePreviewPortImpl newInstance(Context context, AppStoragePaths appStoragePaths,
      ApkNativeOpenPlatformPort apkNativeOpenPlatformPort) {
    return new ApkNativePreviewPortImpl(context, appStoragePaths, apkNativeOpenPlatformPort);
  }
}
