/*
 * Builds a FileMoreActionPlatformPortImpl from nine dependencies, each held as a Dagger Provider.
 * create() wraps the providers in a factory. Every get() call asks each provider for its value,
 * casts it to the matching constructor parameter type and hands all nine to newInstance(), which
 * calls the constructor directly. Because the constructor runs on every get(), this class caches
 * no instance. newInstance() can also be called on its own when the arguments are already at hand.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.AppDisplayNameProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionActionIconsPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionBuildDownloadRowPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickNavigationPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionPlatformPortImpl_Factory implements Factory {
  /**
   * The providers are stored unresolved, and none is asked for a value until get() runs, so
   * building the factory builds no dependency.
   */
  private final Provider appContextProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider buildDownloadRowPortProvider;

  private final Provider actionIconsPortProvider;

  private final Provider clickNavigationPortProvider;

  private final Provider fileInteropPortProvider;

  private final Provider appDisplayNameProvider;

  private final Provider userProfileStoreProvider;

  /**
   * The constructor is private, so instances come only through create(). It only stores the
   * providers and checks none for null, so a null provider surfaces as a NullPointerException on
   * the first get().
   */
  private FileMoreActionPlatformPortImpl_Factory(Provider appContextProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider buildDownloadRowPortProvider,
      Provider actionIconsPortProvider,
      Provider clickNavigationPortProvider,
      Provider fileInteropPortProvider,
      Provider appDisplayNameProvider,
      Provider userProfileStoreProvider) {
    this.appContextProvider = appContextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.buildDownloadRowPortProvider = buildDownloadRowPortProvider;
    this.actionIconsPortProvider = actionIconsPortProvider;
    this.clickNavigationPortProvider = clickNavigationPortProvider;
    this.fileInteropPortProvider = fileInteropPortProvider;
    this.appDisplayNameProvider = appDisplayNameProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public FileMoreActionPlatformPortImpl get() {
    // Java evaluates arguments left to right, so each provider is queried once per call, in
    // constructor-parameter order. The providers are raw, so each value is cast here, and a
    // provider bound to the wrong type fails with ClassCastException at this point rather than
    // when the factory is built.
    return newInstance((Context) appContextProvider.get(),
        (DownloadFileRepository) downloadFileRepositoryProvider.get(),
        (OfflineFileRepository) offlineFileRepositoryProvider.get(),
        (FileMoreActionBuildDownloadRowPlatformPort) buildDownloadRowPortProvider.get(),
        (FileMoreActionActionIconsPlatformPort) actionIconsPortProvider.get(),
        (FileMoreActionClickNavigationPlatformPort) clickNavigationPortProvider.get(),
        (MainTabFileActionStackFileInteropPlatformPort) fileInteropPortProvider.get(),
        (AppDisplayNameProvider) appDisplayNameProvider.get(),
        (UserProfileStore) userProfileStoreProvider.get());
  }

  /**
   * Argument order must match the private constructor. All nine parameters share the raw Provider
   * type, so swapping two still compiles and only fails as a ClassCastException inside get().
   */
  public static FileMoreActionPlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider downloadFileRepositoryProvider,
      Provider offlineFileRepositoryProvider,
      Provider buildDownloadRowPortProvider,
      Provider actionIconsPortProvider,
      Provider clickNavigationPortProvider,
      Provider fileInteropPortProvider,
      Provider appDisplayNameProvider,
      Provider userProfileStoreProvider) {
    return new FileMoreActionPlatformPortImpl_Factory(appContextProvider, downloadFileRepositoryProvider, offlineFileRepositoryProvider, buildDownloadRowPortProvider, actionIconsPortProvider, clickNavigationPortProvider, fileInteropPortProvider, appDisplayNameProvider, userProfileStoreProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so it returns a new object
   * on every call and adds no checks of its own.
   */
  public static FileMoreActionPlatformPortImpl newInstance(Context appContext,
      DownloadFileRepository downloadFileRepository, OfflineFileRepository offlineFileRepository,
      FileMoreActionBuildDownloadRowPlatformPort buildDownloadRowPort,
      FileMoreActionActionIconsPlatformPort actionIconsPort,
      FileMoreActionClickNavigationPlatformPort clickNavigationPort,
      MainTabFileActionStackFileInteropPlatformPort fileInteropPort,
      AppDisplayNameProvider appDisplayName, UserProfileStore userProfileStore) {
    return new FileMoreActionPlatformPortImpl(appContext, downloadFileRepository, offlineFileRepository, buildDownloadRowPort, actionIconsPort, clickNavigationPort, fileInteropPort, appDisplayName, userProfileStore);
  }
}
