/*
 * Builds FileHistoryStoreImpl for Dagger from the file history repository, the display port and
 * the refresh port. create() stores the three providers. get() resolves them in that order and
 * passes the results to newInstance(), which calls the constructor. It needs the same inputs as
 * FileHistoryActionStoreImpl_Factory, minus the action host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort;

public final class FileHistoryStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileHistoryRepositoryProvider;

  private final dagger.internal.Provider fileHistoryDisplayPortProvider;

  private final dagger.internal.Provider fileHistoryRefreshPortProvider;

  /**
   * Private, so factories come only from create(). The provider order must stay aligned with get()
   * and newInstance().
   */
  private FileHistoryStoreImpl_Factory(
      dagger.internal.Provider fileHistoryRepositoryProvider,
      dagger.internal.Provider fileHistoryDisplayPortProvider,
      dagger.internal.Provider fileHistoryRefreshPortProvider) {
    this.fileHistoryRepositoryProvider = fileHistoryRepositoryProvider;
    this.fileHistoryDisplayPortProvider = fileHistoryDisplayPortProvider;
    this.fileHistoryRefreshPortProvider = fileHistoryRefreshPortProvider;
  }

  @Override
  public FileHistoryStoreImpl get() {
    // Resolves all three providers on every call and returns a new store. A mismatched binding
    // fails its cast with ClassCastException.
    return newInstance((FileHistoryRepository) fileHistoryRepositoryProvider.get(), (FileHistoryDisplayPort) fileHistoryDisplayPortProvider.get(), (FileHistoryRefreshPort) fileHistoryRefreshPortProvider.get());
  }

  public static FileHistoryStoreImpl_Factory create(
      dagger.internal.Provider fileHistoryRepositoryProvider,
      dagger.internal.Provider fileHistoryDisplayPortProvider,
      dagger.internal.Provider fileHistoryRefreshPortProvider) {
    return new FileHistoryStoreImpl_Factory(fileHistoryRepositoryProvider, fileHistoryDisplayPortProvider, fileHistoryRefreshPortProvider);
  }

  public static FileHistoryStoreImpl newInstance(
      FileHistoryRepository fileHistoryRepository, FileHistoryDisplayPort fileHistoryDisplayPort,
      FileHistoryRefreshPort fileHistoryRefreshPort) {
    return new FileHistoryStoreImpl(fileHistoryRepository, fileHistoryDisplayPort, fileHistoryRefreshPort);
  }
}
