/*
 * Sets three dependency fields on an existing MyDownloadService. create stores one provider per
 * field. injectMembers then asks each provider for an object, casts it to the field's type and
 * writes it through a static helper, in the order offline files, downloads, download preferences.
 * The helpers can also be called alone to set a single field, bypassing the providers.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import dagger.MembersInjector;

public final class MyDownloadService_MembersInjector implements MembersInjector<MyDownloadService> {
  /**
   * Raw providers, so the element type is checked only by the casts in injectMembers.
   */
  private final dagger.internal.Provider offlineFileRepositoryProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private final dagger.internal.Provider downloadPreferencesRepositoryProvider;

  private MyDownloadService_MembersInjector(
      dagger.internal.Provider offlineFileRepositoryProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
  }

  public static MembersInjector<MyDownloadService> create(
      dagger.internal.Provider offlineFileRepositoryProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider downloadPreferencesRepositoryProvider) {
    // Arguments go by position and all share the same raw type, so this order must match the
    // constructor's. A swap compiles and fails only later, as a ClassCastException.
    return new MyDownloadService_MembersInjector(offlineFileRepositoryProvider, downloadFileRepositoryProvider, downloadPreferencesRepositoryProvider);
  }

  /**
   * If a get() or cast throws, the fields set before it stay set and the rest are left unchanged.
   * A null from a provider passes the cast and is stored. Each call asks every provider again.
   */
  @Override
  public void injectMembers(MyDownloadService instance) {
    injectOfflineFileRepository(instance, (OfflineFileRepository) offlineFileRepositoryProvider.get());
    injectDownloadFileRepository(instance, (DownloadFileRepository) downloadFileRepositoryProvider.get());
    injectDownloadPreferencesRepository(instance, (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get());
  }

  public static void injectOfflineFileRepository(MyDownloadService instance,
      OfflineFileRepository offlineFileRepository) {
    instance.offlineFileRepository = offlineFileRepository;
  }

  public static void injectDownloadFileRepository(MyDownloadService instance,
      DownloadFileRepository downloadFileRepository) {
    instance.downloadFileRepository = downloadFileRepository;
  }

  public static void injectDownloadPreferencesRepository(MyDownloadService instance,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    instance.downloadPreferencesRepository = downloadPreferencesRepository;
  }
}
