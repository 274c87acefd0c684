package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository;
import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;

import hq.e_2;

/**
 * Every get() creates a new UserCardStoreImpl from four providers: profile port, plan repository,
 * family repository and traffic flow repository.
 */
public final class UserCardStoreImpl_Factory implements e_2 {
  private final e_2 accountUserProfilePortProvider;

  private final e_2 accountPlanRepositoryProvider;

  private final e_2 familyRepositoryProvider;

  private final e_2 trafficFlowRepositoryProvider;

  private UserCardStoreImpl_Factory(e_2 accountUserProfilePortProvider,
      e_2 accountPlanRepositoryProvider,
      e_2 familyRepositoryProvider,
      e_2 trafficFlowRepositoryProvider) {
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountPlanRepositoryProvider = accountPlanRepositoryProvider;
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.trafficFlowRepositoryProvider = trafficFlowRepositoryProvider;
  }

  @Override
  public UserCardStoreImpl get() {
    // The four casts follow constructor order; any provider bound to the wrong type throws
    // ClassCastException here before construction.
    return newInstance((AccountUserProfilePort) accountUserProfilePortProvider.get(), (AccountPlanRepository) accountPlanRepositoryProvider.get(), (FamilyRepository) familyRepositoryProvider.get(), (TrafficFlowRepository) trafficFlowRepositoryProvider.get());
  }

  public static UserCardStoreImpl_Factory create(
      e_2 accountUserProfilePortProvider,
      e_2 accountPlanRepositoryProvider,
      e_2 familyRepositoryProvider,
      e_2 trafficFlowRepositoryProvider) {
    return new UserCardStoreImpl_Factory(accountUserProfilePortProvider, accountPlanRepositoryProvider, familyRepositoryProvider, trafficFlowRepositoryProvider);
  }

  /**
   * Takes the same four dependencies in the same order as get(), without going through providers.
   */
  public static UserCardStoreImpl newInstance(AccountUserProfilePort profilePort,
      AccountPlanRepository accountPlanRepository, FamilyRepository familyRepository,
      TrafficFlowRepository trafficFlowRepository) {
    return new UserCardStoreImpl(profilePort, accountPlanRepository, familyRepository, trafficFlowRepository);
  }
}
