package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.file.impl.download.DownloadCoordinator;

import hq.e_2;

/**
 * Builds a DownloadServiceCoordinatorBinding from context, repository, preference, coordinator and
 * session providers, each resolved anew on every get.
 */
public final class DownloadServiceCoordinatorBinding_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 downloadFileRepositoryProvider;

  private final e_2 transferPreferencesRepositoryProvider;

  private final e_2 downloadCoordinatorProvider;

  private final e_2 userSessionGraphAccessorProvider;

  /**
   * Providers are stored in constructor order; create passes them through unchanged, so swapping
   * two arguments of the same provider type goes unnoticed until get casts them.
   */
  private DownloadServiceCoordinatorBinding_Factory(e_2 contextProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 transferPreferencesRepositoryProvider,
      e_2 downloadCoordinatorProvider,
      e_2 userSessionGraphAccessorProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.downloadCoordinatorProvider = downloadCoordinatorProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public DownloadServiceCoordinatorBinding get() {
    // All five providers are called in declaration order; a provider bound to the wrong type fails
    // here with ClassCastException rather than at wiring time.
    return newInstance((Context) contextProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get(), (DownloadCoordinator) downloadCoordinatorProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static DownloadServiceCoordinatorBinding_Factory create(e_2 contextProvider,
      e_2 downloadFileRepositoryProvider,
      e_2 transferPreferencesRepositoryProvider,
      e_2 downloadCoordinatorProvider,
      e_2 userSessionGraphAccessorProvider) {
    return new DownloadServiceCoordinatorBinding_Factory(contextProvider, downloadFileRepositoryProvider, transferPreferencesRepositoryProvider, downloadCoordinatorProvider, userSessionGraphAccessorProvider);
  }

  /**
   * Used directly when the dependencies already exist, so no providers are involved.
   */
  public static DownloadServiceCoordinatorBinding newInstance(Context context,
      DownloadFileRepository downloadFileRepository,
      TransferPreferencesRepository transferPreferencesRepository,
      DownloadCoordinator downloadCoordinator,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new DownloadServiceCoordinatorBinding(context, downloadFileRepository, transferPreferencesRepository, downloadCoordinator, userSessionGraphAccessor);
  }
}
