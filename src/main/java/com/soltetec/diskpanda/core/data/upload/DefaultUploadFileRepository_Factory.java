/*
 * Supplies DefaultUploadFileRepository instances for Dagger by pairing the upload file DAO with
 * the provider of the current user's uid. create() stores both providers, and get() resolves them
 * only when called, passing them in that order to newInstance.
 */
package com.soltetec.diskpanda.core.data.upload;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.db.dao.UploadFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUploadFileRepository_Factory implements Factory<DefaultUploadFileRepository> {
  private final Provider<UploadFileDao> uploadFileDaoProvider;

  /**
   * Holds a Provider of CurrentUserUidProvider, so get() yields the uid provider object itself,
   * not a uid value.
   */
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private DefaultUploadFileRepository_Factory(Provider<UploadFileDao> uploadFileDaoProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    this.uploadFileDaoProvider = uploadFileDaoProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultUploadFileRepository get() {
    return newInstance(uploadFileDaoProvider.get(), currentUserUidProvider.get());
  }

  public static DefaultUploadFileRepository_Factory create(
      Provider<UploadFileDao> uploadFileDaoProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    return new DefaultUploadFileRepository_Factory(uploadFileDaoProvider, currentUserUidProvider);
  }

  /**
   * Builds the repository straight from ready dependencies without going through any Provider.
   */
  public static DefaultUploadFileRepository newInstance(UploadFileDao uploadFileDao,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultUploadFileRepository(uploadFileDao, currentUserUidProvider);
  }
}
