/*
 * Creates NewsCenterStoreImpl instances from a news-center repository and a news-center runtime
 * port. create captures providers for both, get reads them on every call, and newInstance invokes
 * the store constructor with them in the same order.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.NewsCenterRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNewsCenterRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewsCenterStoreImpl_Factory implements Factory<NewsCenterStoreImpl> {
  // Neither provider is resolved in the constructor, so building the factory does not build its
  // dependencies; that cost is paid on each get.
  private final Provider<NewsCenterRepository> newsCenterRepositoryProvider;

  private final Provider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider;

  private NewsCenterStoreImpl_Factory(Provider<NewsCenterRepository> newsCenterRepositoryProvider,
      Provider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider) {
    this.newsCenterRepositoryProvider = newsCenterRepositoryProvider;
    this.accountNewsCenterRuntimePortProvider = accountNewsCenterRuntimePortProvider;
  }

  @Override
  public NewsCenterStoreImpl get() {
    // If a provider throws, get throws too and no store is built.
    return newInstance(newsCenterRepositoryProvider.get(), accountNewsCenterRuntimePortProvider.get());
  }

  public static NewsCenterStoreImpl_Factory create(
      Provider<NewsCenterRepository> newsCenterRepositoryProvider,
      Provider<AccountNewsCenterRuntimePort> accountNewsCenterRuntimePortProvider) {
    return new NewsCenterStoreImpl_Factory(newsCenterRepositoryProvider, accountNewsCenterRuntimePortProvider);
  }

  public static NewsCenterStoreImpl newInstance(NewsCenterRepository newsCenterRepository,
      AccountNewsCenterRuntimePort accountNewsCenterRuntimePort) {
    return new NewsCenterStoreImpl(newsCenterRepository, accountNewsCenterRuntimePort);
  }
}
