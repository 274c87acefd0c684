/*
 * Builds PhotoTransferStatusPortImpl around a TransferStatusRepository from the core data layer.
 * Each get call reads the repository provider and passes the value to newInstance.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoTransferStatusPortImpl_Factory implements Factory<PhotoTransferStatusPortImpl> {
  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private PhotoTransferStatusPortImpl_Factory(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  @Override
  public PhotoTransferStatusPortImpl get() {
    // Nothing is cached here, so every call constructs a new port over the provider's current
    // repository value.
    return newInstance(transferStatusRepositoryProvider.get());
  }

  public static PhotoTransferStatusPortImpl_Factory create(
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new PhotoTransferStatusPortImpl_Factory(transferStatusRepositoryProvider);
  }

  /**
   * Static builder used by get and open to callers that already hold a repository.
   */
  public static PhotoTransferStatusPortImpl newInstance(
      TransferStatusRepository transferStatusRepository) {
    return new PhotoTransferStatusPortImpl(transferStatusRepository);
  }
}
