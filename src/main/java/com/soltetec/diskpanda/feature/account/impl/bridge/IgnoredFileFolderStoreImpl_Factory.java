/*
 * Builds IgnoredFileFolderStoreImpl instances from an ignored-file-folder repository, the file
 * preview UI port and an ignored-file-folder runtime port. The preview UI port type is also
 * injected into FileRecycleBinStoreImpl_Factory without a qualifier, so both stores draw it from
 * the graph's one binding for that type. The factory is made through create and serves stores
 * through get, which delegates construction to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.IgnoredFileFolderRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountIgnoredFileFolderRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IgnoredFileFolderStoreImpl_Factory implements Factory<IgnoredFileFolderStoreImpl> {
  private final Provider<IgnoredFileFolderRepository> ignoredFileFolderRepositoryProvider;

  // Unqualified provider of the preview UI port; any change to that binding affects this store and
  // the recycle-bin store alike.
  private final Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider;

  private final Provider<AccountIgnoredFileFolderRuntimePort> accountIgnoredFileFolderRuntimePortProvider;

  private IgnoredFileFolderStoreImpl_Factory(
      Provider<IgnoredFileFolderRepository> ignoredFileFolderRepositoryProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider,
      Provider<AccountIgnoredFileFolderRuntimePort> accountIgnoredFileFolderRuntimePortProvider) {
    this.ignoredFileFolderRepositoryProvider = ignoredFileFolderRepositoryProvider;
    this.accountFilePreviewUiPortProvider = accountFilePreviewUiPortProvider;
    this.accountIgnoredFileFolderRuntimePortProvider = accountIgnoredFileFolderRuntimePortProvider;
  }

  @Override
  public IgnoredFileFolderStoreImpl get() {
    // Resolves one value per provider per call, left to right, then constructs a new store around
    // them.
    return newInstance(ignoredFileFolderRepositoryProvider.get(), accountFilePreviewUiPortProvider.get(), accountIgnoredFileFolderRuntimePortProvider.get());
  }

  public static IgnoredFileFolderStoreImpl_Factory create(
      Provider<IgnoredFileFolderRepository> ignoredFileFolderRepositoryProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider,
      Provider<AccountIgnoredFileFolderRuntimePort> accountIgnoredFileFolderRuntimePortProvider) {
    return new IgnoredFileFolderStoreImpl_Factory(ignoredFileFolderRepositoryProvider, accountFilePreviewUiPortProvider, accountIgnoredFileFolderRuntimePortProvider);
  }

  public static IgnoredFileFolderStoreImpl newInstance(
      IgnoredFileFolderRepository ignoredFileFolderRepository,
      AccountFilePreviewUiPort accountFilePreviewUiPort,
      AccountIgnoredFileFolderRuntimePort accountIgnoredFileFolderRuntimePort) {
    // Lets code that already holds the three dependencies build the store without going through
    // any provider; the arguments reach the constructor untouched.
    return new IgnoredFileFolderStoreImpl(ignoredFileFolderRepository, accountFilePreviewUiPort, accountIgnoredFileFolderRuntimePort);
  }
}
