/*
 * Builds FolderCoverStoreImpl from a FolderCoverRepository and a FolderCoverMediaPort. The media
 * port is an interface type, so which implementation arrives is decided by the binding, not here.
 * get() resolves the repository first, then the media port, and passes both to newInstance().
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.repository.file.FolderCoverRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverMediaPort;

public final class FolderCoverStoreImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider folderCoverRepositoryProvider;

  /**
   * Resolved after the repository provider on each get(), so if the repository provider throws, no
   * media port is requested.
   */
  private final dagger.internal.Provider folderCoverMediaPortProvider;

  private FolderCoverStoreImpl_Factory(dagger.internal.Provider folderCoverRepositoryProvider,
      dagger.internal.Provider folderCoverMediaPortProvider) {
    this.folderCoverRepositoryProvider = folderCoverRepositoryProvider;
    this.folderCoverMediaPortProvider = folderCoverMediaPortProvider;
  }

  @Override
  public FolderCoverStoreImpl get() {
    return newInstance((FolderCoverRepository) folderCoverRepositoryProvider.get(), (FolderCoverMediaPort) folderCoverMediaPortProvider.get());
  }

  public static FolderCoverStoreImpl_Factory create(
      dagger.internal.Provider folderCoverRepositoryProvider,
      dagger.internal.Provider folderCoverMediaPortProvider) {
    return new FolderCoverStoreImpl_Factory(folderCoverRepositoryProvider, folderCoverMediaPortProvider);
  }

  /**
   * Takes the two dependencies in the constructor's order, repository then media port, and checks
   * neither of them.
   */
  public static FolderCoverStoreImpl newInstance(FolderCoverRepository folderCoverRepository,
      FolderCoverMediaPort folderCoverMediaPort) {
    return new FolderCoverStoreImpl(folderCoverRepository, folderCoverMediaPort);
  }
}
