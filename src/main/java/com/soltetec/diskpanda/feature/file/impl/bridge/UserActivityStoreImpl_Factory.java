/*
 * Creates UserActivityStoreImpl objects from a user activity repository and a share file update
 * list UI mapper port taken from the account feature's bridge API. create keeps one provider for
 * each, get resolves both, and newInstance passes them to the constructor, repository first.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.file.repository.UserActivityRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserActivityStoreImpl_Factory implements Factory {
  private final Provider userActivityRepositoryProvider;

  private final Provider shareFileUpdateListUiMapperPortProvider;

  private UserActivityStoreImpl_Factory(
      Provider userActivityRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    this.userActivityRepositoryProvider = userActivityRepositoryProvider;
    this.shareFileUpdateListUiMapperPortProvider = shareFileUpdateListUiMapperPortProvider;
  }

  @Override
  public UserActivityStoreImpl get() {
    // By Java's left-to-right argument order, the repository provider is queried before the mapper
    // provider. Every call builds a separate store.
    return newInstance((UserActivityRepository) userActivityRepositoryProvider.get(), (ShareFileUpdateListUiMapperPort) shareFileUpdateListUiMapperPortProvider.get());
  }

  public static UserActivityStoreImpl_Factory create(
      Provider userActivityRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    return new UserActivityStoreImpl_Factory(userActivityRepositoryProvider, shareFileUpdateListUiMapperPortProvider);
  }

  /**
   * Static entry point for building a store from dependencies already in hand.
   */
  public static UserActivityStoreImpl newInstance(UserActivityRepository userActivityRepository,
      ShareFileUpdateListUiMapperPort shareFileUpdateListUiMapperPort) {
    return new UserActivityStoreImpl(userActivityRepository, shareFileUpdateListUiMapperPort);
  }
}
