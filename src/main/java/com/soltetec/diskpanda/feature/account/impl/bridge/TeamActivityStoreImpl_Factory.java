package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.TeamActivityRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListUiMapperPort;

import hq.e_2;

/**
 * Creates a new TeamActivityStoreImpl on every get() from the repository and the update-list
 * mapper port.
 */
public final class TeamActivityStoreImpl_Factory implements e_2 {
  private final e_2 teamActivityRepositoryProvider;

  private final e_2 shareFileUpdateListUiMapperPortProvider;

  private TeamActivityStoreImpl_Factory(
      e_2 teamActivityRepositoryProvider,
      e_2 shareFileUpdateListUiMapperPortProvider) {
    this.teamActivityRepositoryProvider = teamActivityRepositoryProvider;
    this.shareFileUpdateListUiMapperPortProvider = shareFileUpdateListUiMapperPortProvider;
  }

  @Override
  public TeamActivityStoreImpl get() {
    // Repository first, mapper port second; each cast fails with ClassCastException if its
    // provider is bound to another type.
    return newInstance((TeamActivityRepository) teamActivityRepositoryProvider.get(), (ShareFileUpdateListUiMapperPort) shareFileUpdateListUiMapperPortProvider.get());
  }

  public static TeamActivityStoreImpl_Factory create(
      e_2 teamActivityRepositoryProvider,
      e_2 shareFileUpdateListUiMapperPortProvider) {
    return new TeamActivityStoreImpl_Factory(teamActivityRepositoryProvider, shareFileUpdateListUiMapperPortProvider);
  }

  public static TeamActivityStoreImpl newInstance(TeamActivityRepository repository,
      ShareFileUpdateListUiMapperPort mapperPort) {
    return new TeamActivityStoreImpl(repository, mapperPort);
  }
}
