/*
 * Builds DownloadServiceCoordinatorBinding instances for Dagger from five providers: an Android
 * Context, the download file repository, the transfer preferences repository, the download
 * coordinator and the user session graph accessor. create captures the providers without calling
 * them. get pulls one value from each, in constructor order, and forwards them to newInstance.
 * newInstance always calls the binding's constructor, so each get yields a new binding even when
 * the providers hand back shared dependencies.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.file.impl.download.DownloadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadServiceCoordinatorBinding_Factory implements Factory {
  /**
   * Untyped; get casts its value to Context, so binding this provider to anything else fails only
   * at the first get, not when create runs.
   */
  private final Provider contextProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider transferPreferencesRepositoryProvider;

  private final Provider downloadCoordinatorProvider;

  private final Provider userSessionGraphAccessorProvider;

  private DownloadServiceCoordinatorBinding_Factory(Provider contextProvider,
      Provider downloadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider,
      Provider downloadCoordinatorProvider,
      Provider userSessionGraphAccessorProvider) {
    this.contextProvider = contextProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.downloadCoordinatorProvider = downloadCoordinatorProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public DownloadServiceCoordinatorBinding get() {
    // Resolution order matches the constructor: context, download repository, transfer
    // preferences, download coordinator, session accessor. If any provider throws, get aborts
    // before the binding is constructed.
    return newInstance((Context) contextProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get(), (DownloadCoordinator) downloadCoordinatorProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static DownloadServiceCoordinatorBinding_Factory create(Provider contextProvider,
      Provider downloadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider,
      Provider downloadCoordinatorProvider,
      Provider userSessionGraphAccessorProvider) {
    return new DownloadServiceCoordinatorBinding_Factory(contextProvider, downloadFileRepositoryProvider, transferPreferencesRepositoryProvider, downloadCoordinatorProvider, userSessionGraphAccessorProvider);
  }

  public static DownloadServiceCoordinatorBinding newInstance(Context context,
      DownloadFileRepository downloadFileRepository,
      TransferPreferencesRepository transferPreferencesRepository,
      DownloadCoordinator downloadCoordinator,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new DownloadServiceCoordinatorBinding(context, downloadFileRepository, transferPreferencesRepository, downloadCoordinator, userSessionGraphAccessor);
  }
}
