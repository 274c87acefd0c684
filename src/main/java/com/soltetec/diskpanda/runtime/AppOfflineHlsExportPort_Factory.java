package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;

/**
 * Factory for AppOfflineHlsExportPort, holding five providers that are resolved only when get is
 * called.
 */
public final class AppOfflineHlsExportPort_Factory implements hq.e_2 {
  private final hq.e_2 contextProvider;

  private final hq.e_2 downloadFileRepositoryProvider;

  private final hq.e_2 downloadPreferencesRepositoryProvider;

  private final hq.e_2 userSessionGraphAccessorProvider;

  private final hq.e_2 toastPortProvider;

  private AppOfflineHlsExportPort_Factory(hq.e_2 contextProvider,
      hq.e_2 downloadFileRepositoryProvider,
      hq.e_2 downloadPreferencesRepositoryProvider,
      hq.e_2 userSessionGraphAccessorProvider,
      hq.e_2 toastPortProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.toastPortProvider = toastPortProvider;
  }

  /**
   * Each call resolves all five providers in constructor order and builds a fresh port, with no
   * caching in this factory.
   */
  @Override
  public AppOfflineHlsExportPort get() {
    // The casts are unchecked until runtime: a provider bound to the wrong type throws
    // ClassCastException here, not at create time.
    return newInstance((Context) contextProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineFileFolderToastPlatformPort) toastPortProvider.get());
  }

  /**
   * Argument order must match the constructor and the get call, since all five parameters share
   * the same provider type.
   */
  public static AppOfflineHlsExportPort_Factory create(hq.e_2 contextProvider,
      hq.e_2 downloadFileRepositoryProvider,
      hq.e_2 downloadPreferencesRepositoryProvider,
      hq.e_2 userSessionGraphAccessorProvider,
      hq.e_2 toastPortProvider) {
    return new AppOfflineHlsExportPort_Factory(contextProvider, downloadFileRepositoryProvider, downloadPreferencesRepositoryProvider, userSessionGraphAccessorProvider, toastPortProvider);
  }

  public static AppOfflineHlsExportPort newInstance(Context context,
      DownloadFileRepository downloadFileRepository,
      DownloadPreferencesRepository downloadPreferencesRepository,
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineFileFolderToastPlatformPort toastPort) {
    return new AppOfflineHlsExportPort(context, downloadFileRepository, downloadPreferencesRepository, userSessionGraphAccessor, toastPort);
  }
}
