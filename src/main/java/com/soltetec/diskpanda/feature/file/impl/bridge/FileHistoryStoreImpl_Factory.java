package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort;

/**
 * The same dependencies as the action store apart from the action host port.
 */
public final class FileHistoryStoreImpl_Factory implements hq.e_2 {
  private final hq.e_2 fileHistoryRepositoryProvider;

  private final hq.e_2 fileHistoryDisplayPortProvider;

  private final hq.e_2 fileHistoryRefreshPortProvider;

  private FileHistoryStoreImpl_Factory(
      hq.e_2 fileHistoryRepositoryProvider,
      hq.e_2 fileHistoryDisplayPortProvider,
      hq.e_2 fileHistoryRefreshPortProvider) {
    this.fileHistoryRepositoryProvider = fileHistoryRepositoryProvider;
    this.fileHistoryDisplayPortProvider = fileHistoryDisplayPortProvider;
    this.fileHistoryRefreshPortProvider = fileHistoryRefreshPortProvider;
  }

  @Override
  public FileHistoryStoreImpl get() {
    // The order is repository, display port, refresh port, which must match the
    // FileHistoryStoreImpl constructor.
    return newInstance((FileHistoryRepository) fileHistoryRepositoryProvider.get(), (FileHistoryDisplayPort) fileHistoryDisplayPortProvider.get(), (FileHistoryRefreshPort) fileHistoryRefreshPortProvider.get());
  }

  public static FileHistoryStoreImpl_Factory create(
      hq.e_2 fileHistoryRepositoryProvider,
      hq.e_2 fileHistoryDisplayPortProvider,
      hq.e_2 fileHistoryRefreshPortProvider) {
    // Parameters are untyped providers, so only their position ties each one to its cast in get().
    return new FileHistoryStoreImpl_Factory(fileHistoryRepositoryProvider, fileHistoryDisplayPortProvider, fileHistoryRefreshPortProvider);
  }

  public static FileHistoryStoreImpl newInstance(
      FileHistoryRepository fileHistoryRepository, FileHistoryDisplayPort fileHistoryDisplayPort,
      FileHistoryRefreshPort fileHistoryRefreshPort) {
    return new FileHistoryStoreImpl(fileHistoryRepository, fileHistoryDisplayPort, fileHistoryRefreshPort);
  }
}
