/*
 * Dagger factory for [TeamActivityStoreImpl] combining the team-activity repository with the
 * share-file update-list UI mapper port. [create] keeps both providers. Each [get] resolves them,
 * repository first, and calls [newInstance], so a new store is made per call.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.TeamActivityRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeamActivityStoreImpl_Factory implements Factory {
  private final Provider teamActivityRepositoryProvider;

  private final Provider shareFileUpdateListUiMapperPortProvider;

  /**
   * Private, so only create builds a factory, and it does not touch the providers.
   */
  private TeamActivityStoreImpl_Factory(
      Provider teamActivityRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    this.teamActivityRepositoryProvider = teamActivityRepositoryProvider;
    this.shareFileUpdateListUiMapperPortProvider = shareFileUpdateListUiMapperPortProvider;
  }

  @Override
  public TeamActivityStoreImpl get() {
    // Order of arguments must match the TeamActivityStoreImpl constructor, repository then mapper;
    // the casts undo the raw Provider type.
    return newInstance((TeamActivityRepository) teamActivityRepositoryProvider.get(), (ShareFileUpdateListUiMapperPort) shareFileUpdateListUiMapperPortProvider.get());
  }

  public static TeamActivityStoreImpl_Factory create(
      Provider teamActivityRepositoryProvider,
      Provider shareFileUpdateListUiMapperPortProvider) {
    return new TeamActivityStoreImpl_Factory(teamActivityRepositoryProvider, shareFileUpdateListUiMapperPortProvider);
  }

  /**
   * Lets callers build the store from dependencies they already hold.
   */
  public static TeamActivityStoreImpl newInstance(TeamActivityRepository repository,
      ShareFileUpdateListUiMapperPort mapperPort) {
    return new TeamActivityStoreImpl(repository, mapperPort);
  }
}
