package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.NewsCenterRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNewsCenterRuntimePort;
import di.InstanceProvider;

/**
 * Provides a new NewsCenterStoreImpl per get call from a repository provider and a runtime port
 * provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsCenterStoreImpl_Factory implements InstanceProvider<NewsCenterStoreImpl> {
  private final InstanceProvider<NewsCenterRepository> newsCenterRepositoryProvider;

  private final InstanceProvider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider;

  private NewsCenterStoreImpl_Factory(InstanceProvider<NewsCenterRepository> newsCenterRepositoryProvider,
      InstanceProvider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider) {
    this.newsCenterRepositoryProvider = newsCenterRepositoryProvider;
    this.accountNewsCenterRuntimePortProvider = accountNewsCenterRuntimePortProvider;
  }

  @Override
  public NewsCenterStoreImpl get() {
    // Each call resolves both providers again, so any reuse of instances is up to those providers.
    return newInstance(newsCenterRepositoryProvider.get(), accountNewsCenterRuntimePortProvider.get());
  }

  // Sole entry point since the constructor is private. The providers passed in are kept as they
  // are.
  public static NewsCenterStoreImpl_Factory create(
      InstanceProvider<NewsCenterRepository> newsCenterRepositoryProvider,
      InstanceProvider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider) {
    return new NewsCenterStoreImpl_Factory(newsCenterRepositoryProvider, accountNewsCenterRuntimePortProvider);
  }

  public static NewsCenterStoreImpl newInstance(NewsCenterRepository newsCenterRepository,
      AccountNewsCenterRuntimePort accountNewsCenterRuntimePort) {
    return new NewsCenterStoreImpl(newsCenterRepository, accountNewsCenterRuntimePort);
  }
}
