/*
 * Builds FileRecycleBinStoreImpl instances for Dagger. It pulls a repository, a preview UI port
 * and a recycle-bin runtime port from three providers and passes them to the store's constructor.
 * A graph gets the factory through create, then calls get each time it needs a store. newInstance
 * offers the same construction path to callers that already hold the three dependencies.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FileRecycleBinRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFileRecycleBinRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileRecycleBinStoreImpl_Factory implements Factory<FileRecycleBinStoreImpl> {
  // Providers are kept instead of resolved values, so each get call asks them again; whether that
  // yields the same objects or new ones depends on how each provider is bound.
  private final Provider<FileRecycleBinRepository> fileRecycleBinRepositoryProvider;

  private final Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider;

  private final Provider<AccountFileRecycleBinRuntimePort> accountFileRecycleBinRuntimePortProvider;

  private FileRecycleBinStoreImpl_Factory(
      Provider<FileRecycleBinRepository> fileRecycleBinRepositoryProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider,
      Provider<AccountFileRecycleBinRuntimePort> accountFileRecycleBinRuntimePortProvider) {
    this.fileRecycleBinRepositoryProvider = fileRecycleBinRepositoryProvider;
    this.accountFilePreviewUiPortProvider = accountFilePreviewUiPortProvider;
    this.accountFileRecycleBinRuntimePortProvider = accountFileRecycleBinRuntimePortProvider;
  }

  @Override
  public FileRecycleBinStoreImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried first and the
    // runtime port provider last. A null provider passed to create fails here with a
    // NullPointerException, not at create.
    return newInstance(fileRecycleBinRepositoryProvider.get(), accountFilePreviewUiPortProvider.get(), accountFileRecycleBinRuntimePortProvider.get());
  }

  public static FileRecycleBinStoreImpl_Factory create(
      Provider<FileRecycleBinRepository> fileRecycleBinRepositoryProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider,
      Provider<AccountFileRecycleBinRuntimePort> accountFileRecycleBinRuntimePortProvider) {
    return new FileRecycleBinStoreImpl_Factory(fileRecycleBinRepositoryProvider, accountFilePreviewUiPortProvider, accountFileRecycleBinRuntimePortProvider);
  }

  public static FileRecycleBinStoreImpl newInstance(
      FileRecycleBinRepository fileRecycleBinRepository,
      AccountFilePreviewUiPort accountFilePreviewUiPort,
      AccountFileRecycleBinRuntimePort accountFileRecycleBinRuntimePort) {
    return new FileRecycleBinStoreImpl(fileRecycleBinRepository, accountFilePreviewUiPort, accountFileRecycleBinRuntimePort);
  }
}
