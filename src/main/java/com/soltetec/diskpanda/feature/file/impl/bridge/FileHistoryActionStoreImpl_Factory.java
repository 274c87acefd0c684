/*
 * Builds FileHistoryActionStoreImpl for Dagger from the file history repository plus three ports:
 * display, action host and refresh. create() stores the four providers. get() resolves them in
 * that order and forwards the results to newInstance(), which calls the constructor. Its inputs
 * are those of FileHistoryStoreImpl_Factory plus the action host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryActionHostPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryDisplayPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRefreshPort;

public final class FileHistoryActionStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider fileHistoryRepositoryProvider;

  private final dagger.internal.Provider fileHistoryDisplayPortProvider;

  private final dagger.internal.Provider fileHistoryActionHostPortProvider;

  private final dagger.internal.Provider fileHistoryRefreshPortProvider;

  /**
   * Private, so factories come only from create(). The four providers keep one order across
   * create(), get() and newInstance().
   */
  private FileHistoryActionStoreImpl_Factory(
      dagger.internal.Provider fileHistoryRepositoryProvider,
      dagger.internal.Provider fileHistoryDisplayPortProvider,
      dagger.internal.Provider fileHistoryActionHostPortProvider,
      dagger.internal.Provider fileHistoryRefreshPortProvider) {
    this.fileHistoryRepositoryProvider = fileHistoryRepositoryProvider;
    this.fileHistoryDisplayPortProvider = fileHistoryDisplayPortProvider;
    this.fileHistoryActionHostPortProvider = fileHistoryActionHostPortProvider;
    this.fileHistoryRefreshPortProvider = fileHistoryRefreshPortProvider;
  }

  @Override
  public FileHistoryActionStoreImpl get() {
    // Each call resolves all four providers anew and returns a new store. A provider that yields
    // the wrong type fails its cast with ClassCastException.
    return newInstance((FileHistoryRepository) fileHistoryRepositoryProvider.get(), (FileHistoryDisplayPort) fileHistoryDisplayPortProvider.get(), (FileHistoryActionHostPort) fileHistoryActionHostPortProvider.get(), (FileHistoryRefreshPort) fileHistoryRefreshPortProvider.get());
  }

  public static FileHistoryActionStoreImpl_Factory create(
      dagger.internal.Provider fileHistoryRepositoryProvider,
      dagger.internal.Provider fileHistoryDisplayPortProvider,
      dagger.internal.Provider fileHistoryActionHostPortProvider,
      dagger.internal.Provider fileHistoryRefreshPortProvider) {
    return new FileHistoryActionStoreImpl_Factory(fileHistoryRepositoryProvider, fileHistoryDisplayPortProvider, fileHistoryActionHostPortProvider, fileHistoryRefreshPortProvider);
  }

  /**
   * Constructs the store straight from resolved dependencies, bypassing the providers.
   */
  public static FileHistoryActionStoreImpl newInstance(
      FileHistoryRepository fileHistoryRepository, FileHistoryDisplayPort fileHistoryDisplayPort,
      FileHistoryActionHostPort fileHistoryActionHostPort,
      FileHistoryRefreshPort fileHistoryRefreshPort) {
    return new FileHistoryActionStoreImpl(fileHistoryRepository, fileHistoryDisplayPort, fileHistoryActionHostPort, fileHistoryRefreshPort);
  }
}
