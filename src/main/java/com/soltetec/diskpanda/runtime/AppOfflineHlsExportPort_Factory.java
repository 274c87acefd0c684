/*
 * Constructs AppOfflineHlsExportPort objects from five injected dependencies: an Android Context,
 * the download file and download preference repositories, a user session graph accessor and a
 * toast port for offline file folders. The static create() stores one provider per dependency,
 * get() resolves all five and hands them to newInstance(), and newInstance() calls the constructor
 * with the same argument order.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;

public final class AppOfflineHlsExportPort_Factory implements dagger.internal.Factory {
  /**
   * All five providers are raw, are held unchanged for the factory's lifetime and are read only in
   * get().
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private final dagger.internal.Provider downloadPreferencesRepositoryProvider;

  private final dagger.internal.Provider userSessionGraphAccessorProvider;

  private final dagger.internal.Provider toastPortProvider;

  private AppOfflineHlsExportPort_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider,
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider toastPortProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.toastPortProvider = toastPortProvider;
  }

  @Override
  public AppOfflineHlsExportPort get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, context
    // first and toast port last. A new port results on each call.
    return newInstance((Context) contextProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (OfflineFileFolderToastPlatformPort) toastPortProvider.get());
  }

  /**
   * Every parameter has the same raw type, so passing the providers in the wrong order still
   * compiles and only shows up as a ClassCastException inside get().
   */
  public static AppOfflineHlsExportPort_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider,
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider toastPortProvider) {
    return new AppOfflineHlsExportPort_Factory(contextProvider, downloadFileRepositoryProvider, downloadPreferencesRepositoryProvider, userSessionGraphAccessorProvider, toastPortProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the port without going through any
   * provider.
   */
  public static AppOfflineHlsExportPort newInstance(Context context,
      DownloadFileRepository downloadFileRepository,
      DownloadPreferencesRepository downloadPreferencesRepository,
      UserSessionGraphAccessor userSessionGraphAccessor,
      OfflineFileFolderToastPlatformPort toastPort) {
    return new AppOfflineHlsExportPort(context, downloadFileRepository, downloadPreferencesRepository, userSessionGraphAccessor, toastPort);
  }
}
