package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.ChooseCleanFolderRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import di.DependencyFactory;

/**
 * Builds a ChooseCleanFolderStoreImpl from a repository, the user profile port and the file
 * preview UI port.
 */
public final class ChooseCleanFolderStoreImpl_Factory implements DependencyFactory<ChooseCleanFolderStoreImpl> {
  private final DependencyFactory<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider;

  private final DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider;

  private final DependencyFactory<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider;

  private ChooseCleanFolderStoreImpl_Factory(
      DependencyFactory<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider,
      DependencyFactory<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider) {
    this.chooseCleanFolderRepositoryProvider = chooseCleanFolderRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountFilePreviewUiPortProvider = accountFilePreviewUiPortProvider;
  }

  @Override
  public ChooseCleanFolderStoreImpl get() {
    // Dependencies are fetched lazily here in declaration order, so a failing provider stops
    // construction before later providers are touched.
    return newInstance(chooseCleanFolderRepositoryProvider.get(), accountUserProfilePortProvider.get(), accountFilePreviewUiPortProvider.get());
  }

  /**
   * Holds the providers without calling them. Building this factory has no side effects, and a
   * null provider fails only at get().
   */
  public static ChooseCleanFolderStoreImpl_Factory create(
      DependencyFactory<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider,
      DependencyFactory<AccountUserProfilePort> accountUserProfilePortProvider,
      DependencyFactory<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider) {
    return new ChooseCleanFolderStoreImpl_Factory(chooseCleanFolderRepositoryProvider, accountUserProfilePortProvider, accountFilePreviewUiPortProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the three dependencies.
   */
  public static ChooseCleanFolderStoreImpl newInstance(
      ChooseCleanFolderRepository chooseCleanFolderRepository,
      AccountUserProfilePort accountUserProfilePort,
      AccountFilePreviewUiPort accountFilePreviewUiPort) {
    return new ChooseCleanFolderStoreImpl(chooseCleanFolderRepository, accountUserProfilePort, accountFilePreviewUiPort);
  }
}
