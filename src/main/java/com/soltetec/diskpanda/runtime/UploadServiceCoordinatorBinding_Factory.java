package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadCoordinatorMaxConcurrentPort;
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator;

import hq.e_2;

/**
 * Builds an UploadServiceCoordinatorBinding from six providers; nothing is resolved until get, so
 * creating this factory triggers no work.
 */
public final class UploadServiceCoordinatorBinding_Factory implements e_2 {
  private final e_2 contextProvider;

  private final e_2 uploadCoordinatorMaxConcurrentPortProvider;

  private final e_2 uploadFileRepositoryProvider;

  private final e_2 transferPreferencesRepositoryProvider;

  private final e_2 currentUserUidProvider;

  private final e_2 uploadCoordinatorProvider;

  /**
   * Parameter order must match create and newInstance exactly; all six are the same provider type,
   * so a swap compiles and fails only at the cast in get.
   */
  private UploadServiceCoordinatorBinding_Factory(e_2 contextProvider,
      e_2 uploadCoordinatorMaxConcurrentPortProvider,
      e_2 uploadFileRepositoryProvider,
      e_2 transferPreferencesRepositoryProvider,
      e_2 currentUserUidProvider,
      e_2 uploadCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.uploadCoordinatorMaxConcurrentPortProvider = uploadCoordinatorMaxConcurrentPortProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
  }

  @Override
  public UploadServiceCoordinatorBinding get() {
    // Resolves all six providers on every call, in declaration order; each cast throws
    // ClassCastException if its provider yields a different type.
    return newInstance((Context) contextProvider.get(), (UploadCoordinatorMaxConcurrentPort) uploadCoordinatorMaxConcurrentPortProvider.get(), (UploadFileRepository) uploadFileRepositoryProvider.get(), (TransferPreferencesRepository) transferPreferencesRepositoryProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get(), (UploadCoordinator) uploadCoordinatorProvider.get());
  }

  public static UploadServiceCoordinatorBinding_Factory create(e_2 contextProvider,
      e_2 uploadCoordinatorMaxConcurrentPortProvider,
      e_2 uploadFileRepositoryProvider,
      e_2 transferPreferencesRepositoryProvider,
      e_2 currentUserUidProvider,
      e_2 uploadCoordinatorProvider) {
    return new UploadServiceCoordinatorBinding_Factory(contextProvider, uploadCoordinatorMaxConcurrentPortProvider, uploadFileRepositoryProvider, transferPreferencesRepositoryProvider, currentUserUidProvider, uploadCoordinatorProvider);
  }

  /**
   * Takes already-built dependencies, for callers that do not go through providers.
   */
  public static UploadServiceCoordinatorBinding newInstance(Context context,
      UploadCoordinatorMaxConcurrentPort uploadCoordinatorMaxConcurrentPort,
      UploadFileRepository uploadFileRepository,
      TransferPreferencesRepository transferPreferencesRepository,
      CurrentUserUidProvider currentUserUidProvider, UploadCoordinator uploadCoordinator) {
    return new UploadServiceCoordinatorBinding(context, uploadCoordinatorMaxConcurrentPort, uploadFileRepository, transferPreferencesRepository, currentUserUidProvider, uploadCoordinator);
  }
}
