/*
 * Dagger factory for [UserCardStoreImpl], the widest factory in this package, with four
 * dependencies: the user-profile port and the account-plan, family and traffic-flow repositories.
 * [create] stores the four providers. Each [get] resolves all of them in constructor order and
 * passes them to [newInstance], so every call produces a new store whose sharing of repositories
 * depends on provider scoping.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountPlanRepository;
import com.soltetec.diskpanda.core.data.account.repository.FamilyRepository;
import com.soltetec.diskpanda.core.data.account.repository.TrafficFlowRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserCardStoreImpl_Factory implements Factory {
  private final Provider accountUserProfilePortProvider;

  private final Provider accountPlanRepositoryProvider;

  private final Provider familyRepositoryProvider;

  private final Provider trafficFlowRepositoryProvider;

  /**
   * Private; instances come only through create, which does not call any provider.
   */
  private UserCardStoreImpl_Factory(Provider accountUserProfilePortProvider,
      Provider accountPlanRepositoryProvider,
      Provider familyRepositoryProvider,
      Provider trafficFlowRepositoryProvider) {
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
    this.accountPlanRepositoryProvider = accountPlanRepositoryProvider;
    this.familyRepositoryProvider = familyRepositoryProvider;
    this.trafficFlowRepositoryProvider = trafficFlowRepositoryProvider;
  }

  @Override
  public UserCardStoreImpl get() {
    // The order must stay profile port, plan repository, family repository, traffic-flow
    // repository to match the constructor. If one provider throws, the ones after it are not
    // called and no store is built.
    return newInstance((AccountUserProfilePort) accountUserProfilePortProvider.get(), (AccountPlanRepository) accountPlanRepositoryProvider.get(), (FamilyRepository) familyRepositoryProvider.get(), (TrafficFlowRepository) trafficFlowRepositoryProvider.get());
  }

  public static UserCardStoreImpl_Factory create(
      Provider accountUserProfilePortProvider,
      Provider accountPlanRepositoryProvider,
      Provider familyRepositoryProvider,
      Provider trafficFlowRepositoryProvider) {
    return new UserCardStoreImpl_Factory(accountUserProfilePortProvider, accountPlanRepositoryProvider, familyRepositoryProvider, trafficFlowRepositoryProvider);
  }

  /**
   * Builds the store from already-resolved dependencies in the same order as get.
   */
  public static UserCardStoreImpl newInstance(AccountUserProfilePort profilePort,
      AccountPlanRepository accountPlanRepository, FamilyRepository familyRepository,
      TrafficFlowRepository trafficFlowRepository) {
    return new UserCardStoreImpl(profilePort, accountPlanRepository, familyRepository, trafficFlowRepository);
  }
}
