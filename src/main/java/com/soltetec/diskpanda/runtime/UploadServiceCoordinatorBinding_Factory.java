/*
 * Builds UploadServiceCoordinatorBinding instances for Dagger from six providers: an Android
 * Context, the upload coordinator max-concurrency port, the upload file repository, the transfer
 * preferences repository, the current user uid provider and the upload coordinator. create stores
 * the providers without resolving any of them. get resolves all six in constructor order, and
 * newInstance constructs a new binding from the results. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadCoordinatorMaxConcurrentPort;
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadServiceCoordinatorBinding_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider uploadCoordinatorMaxConcurrentPortProvider;

  private final Provider uploadFileRepositoryProvider;

  private final Provider transferPreferencesRepositoryProvider;

  /**
   * Supplies a CurrentUserUidProvider, which the binding receives as that object itself; no uid is
   * read here.
   */
  private final Provider currentUserUidProvider;

  private final Provider uploadCoordinatorProvider;

  private UploadServiceCoordinatorBinding_Factory(Provider contextProvider,
      Provider uploadCoordinatorMaxConcurrentPortProvider,
      Provider uploadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider,
      Provider currentUserUidProvider,
      Provider uploadCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.uploadCoordinatorMaxConcurrentPortProvider = uploadCoordinatorMaxConcurrentPortProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
  }

  @Override
  public UploadServiceCoordinatorBinding get() {
    // Every get resolves all six providers again, in the order listed. If one throws, the later
    // ones are not queried and no binding is built. A provider bound to the wrong type fails at
    // its cast with ClassCastException.
    return newInstance((Context) contextProvider.get(), (UploadCoordinatorMaxConcurrentPort) uploadCoordinatorMaxConcurrentPortProvider.get(), (UploadFileRepository) uploadFileRepositoryProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get(), (UploadCoordinator) uploadCoordinatorProvider.get());
  }

  public static UploadServiceCoordinatorBinding_Factory create(Provider contextProvider,
      Provider uploadCoordinatorMaxConcurrentPortProvider,
      Provider uploadFileRepositoryProvider,
      Provider transferPreferencesRepositoryProvider,
      Provider currentUserUidProvider,
      Provider uploadCoordinatorProvider) {
    return new UploadServiceCoordinatorBinding_Factory(contextProvider, uploadCoordinatorMaxConcurrentPortProvider, uploadFileRepositoryProvider, transferPreferencesRepositoryProvider, currentUserUidProvider, uploadCoordinatorProvider);
  }

  /**
   * Usable without Dagger when all six dependencies are already at hand, as in a test. Nothing
   * here checks them for null.
   */
  public static UploadServiceCoordinatorBinding newInstance(Context context,
      UploadCoordinatorMaxConcurrentPort uploadCoordinatorMaxConcurrentPort,
      UploadFileRepository uploadFileRepository,
      TransferPreferencesRepository transferPreferencesRepository,
      CurrentUserUidProvider currentUserUidProvider, UploadCoordinator uploadCoordinator) {
    return new UploadServiceCoordinatorBinding(context, uploadCoordinatorMaxConcurrentPort, uploadFileRepository, transferPreferencesRepository, currentUserUidProvider, uploadCoordinator);
  }
}
