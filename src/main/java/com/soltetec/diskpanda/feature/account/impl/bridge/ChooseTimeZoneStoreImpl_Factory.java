/*
 * Creates ChooseTimeZoneStoreImpl from a timezone repository, a user timezone port and a feedback
 * port supplied through Dagger providers. The factory can only be obtained through create, which
 * stores the three providers; get then pulls one value from each and passes them to newInstance,
 * which invokes the constructor. Every get call results in a new store.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.AccountTimezoneRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTimezonePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseTimeZoneStoreImpl_Factory implements Factory<ChooseTimeZoneStoreImpl> {
  private final Provider<AccountTimezoneRepository> accountTimezoneRepositoryProvider;

  private final Provider<AccountUserTimezonePort> accountUserTimezonePortProvider;

  private final Provider<AccountFeedbackPort> accountFeedbackPortProvider;

  /**
   * The fields are final and set once here, so a factory keeps the same three providers for its
   * whole life.
   */
  private ChooseTimeZoneStoreImpl_Factory(
      Provider<AccountTimezoneRepository> accountTimezoneRepositoryProvider,
      Provider<AccountUserTimezonePort> accountUserTimezonePortProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    this.accountTimezoneRepositoryProvider = accountTimezoneRepositoryProvider;
    this.accountUserTimezonePortProvider = accountUserTimezonePortProvider;
    this.accountFeedbackPortProvider = accountFeedbackPortProvider;
  }

  @Override
  public ChooseTimeZoneStoreImpl get() {
    // Provider calls happen when get runs, not at create time, so dependencies are resolved per
    // request.
    return newInstance(accountTimezoneRepositoryProvider.get(), accountUserTimezonePortProvider.get(), accountFeedbackPortProvider.get());
  }

  public static ChooseTimeZoneStoreImpl_Factory create(
      Provider<AccountTimezoneRepository> accountTimezoneRepositoryProvider,
      Provider<AccountUserTimezonePort> accountUserTimezonePortProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    return new ChooseTimeZoneStoreImpl_Factory(accountTimezoneRepositoryProvider, accountUserTimezonePortProvider, accountFeedbackPortProvider);
  }

  public static ChooseTimeZoneStoreImpl newInstance(
      AccountTimezoneRepository accountTimezoneRepository,
      AccountUserTimezonePort accountUserTimezonePort,
      AccountFeedbackPort accountFeedbackPort) {
    return new ChooseTimeZoneStoreImpl(accountTimezoneRepository, accountUserTimezonePort, accountFeedbackPort);
  }
}
