/*
 * Produces ChooseCleanFolderStoreImpl objects, wiring in the clean-folder repository, the user
 * profile port and the file preview UI port. create wraps three providers in a new factory; get
 * asks each provider for a value and routes them through newInstance, which is just the
 * constructor call. Each get makes a separate store because the factory keeps no reference to
 * earlier results.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.ChooseCleanFolderRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewUiPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseCleanFolderStoreImpl_Factory implements Factory<ChooseCleanFolderStoreImpl> {
  private final Provider<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider;

  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private final Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider;

  private ChooseCleanFolderStoreImpl_Factory(
      Provider<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider) {
    this.chooseCleanFolderRepositoryProvider = chooseCleanFolderRepositoryProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountFilePreviewUiPortProvider = accountFilePreviewUiPortProvider;
  }

  @Override
  public ChooseCleanFolderStoreImpl get() {
    // Arguments are resolved left to right, repository first. If an earlier provider fails, the
    // later ones are never asked.
    return newInstance(chooseCleanFolderRepositoryProvider.get(), accountUserProfilePortProvider.get(), accountFilePreviewUiPortProvider.get());
  }

  public static ChooseCleanFolderStoreImpl_Factory create(
      Provider<ChooseCleanFolderRepository> chooseCleanFolderRepositoryProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider,
      Provider<AccountFilePreviewUiPort> accountFilePreviewUiPortProvider) {
    return new ChooseCleanFolderStoreImpl_Factory(chooseCleanFolderRepositoryProvider, accountUserProfilePortProvider, accountFilePreviewUiPortProvider);
  }

  /**
   * Needs no providers, so a store can be built directly from three values already in hand.
   */
  public static ChooseCleanFolderStoreImpl newInstance(
      ChooseCleanFolderRepository chooseCleanFolderRepository,
      AccountUserProfilePort accountUserProfilePort,
      AccountFilePreviewUiPort accountFilePreviewUiPort) {
    return new ChooseCleanFolderStoreImpl(chooseCleanFolderRepository, accountUserProfilePort, accountFilePreviewUiPort);
  }
}
