/*
 * Builds WifiSubtitleTransferPlatformPortImpl objects from three dependencies: an Android Context,
 * a subtitle upload service gateway and the app storage paths. create stores a provider for each,
 * get resolves them, and newInstance hands them to the constructor in that order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WifiSubtitleTransferPlatformPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private final Provider subtitleUploadServiceGatewayProvider;

  private final Provider appStoragePathsProvider;

  /**
   * Private, so create is the public way to obtain this factory, and its parameters follow the
   * same order.
   */
  private WifiSubtitleTransferPlatformPortImpl_Factory(Provider appContextProvider,
      Provider subtitleUploadServiceGatewayProvider,
      Provider appStoragePathsProvider) {
    this.appContextProvider = appContextProvider;
    this.subtitleUploadServiceGatewayProvider = subtitleUploadServiceGatewayProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
  }

  @Override
  public WifiSubtitleTransferPlatformPortImpl get() {
    // Providers run left to right, Context first, and each call builds a new platform port.
    return newInstance((Context) appContextProvider.get(), (SubtitleUploadServiceGateway) subtitleUploadServiceGatewayProvider.get(), (AppStoragePaths) appStoragePathsProvider.get());
  }

  public static WifiSubtitleTransferPlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider subtitleUploadServiceGatewayProvider,
      Provider appStoragePathsProvider) {
    return new WifiSubtitleTransferPlatformPortImpl_Factory(appContextProvider, subtitleUploadServiceGatewayProvider, appStoragePathsProvider);
  }

  /**
   * Builds a platform port directly from dependencies the caller supplies.
   */
  public static WifiSubtitleTransferPlatformPortImpl newInstance(Context appContext,
      SubtitleUploadServiceGateway subtitleUploadServiceGateway,
      AppStoragePaths appStoragePaths) {
    return new WifiSubtitleTransferPlatformPortImpl(appContext, subtitleUploadServiceGateway, appStoragePaths);
  }
}
