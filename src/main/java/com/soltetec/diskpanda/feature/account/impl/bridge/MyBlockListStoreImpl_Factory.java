/*
 * Creates MyBlockListStoreImpl from a block-list repository and the feedback port, both resolved
 * through providers. create wraps the two providers in a factory, get resolves them again on each
 * call, and newInstance performs the actual construction.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.BlockListRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFeedbackPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyBlockListStoreImpl_Factory implements Factory<MyBlockListStoreImpl> {
  private final Provider<BlockListRepository> blockListRepositoryProvider;

  private final Provider<AccountFeedbackPort> accountFeedbackPortProvider;

  private MyBlockListStoreImpl_Factory(Provider<BlockListRepository> blockListRepositoryProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    this.blockListRepositoryProvider = blockListRepositoryProvider;
    this.accountFeedbackPortProvider = accountFeedbackPortProvider;
  }

  @Override
  public MyBlockListStoreImpl get() {
    // Repository first, feedback port second, matching the store constructor; each call yields a
    // separate store instance.
    return newInstance(blockListRepositoryProvider.get(), accountFeedbackPortProvider.get());
  }

  public static MyBlockListStoreImpl_Factory create(
      Provider<BlockListRepository> blockListRepositoryProvider,
      Provider<AccountFeedbackPort> accountFeedbackPortProvider) {
    return new MyBlockListStoreImpl_Factory(blockListRepositoryProvider, accountFeedbackPortProvider);
  }

  // Can be called directly with existing objects, bypassing the providers, and runs no checks
  // before calling the constructor.
  public static MyBlockListStoreImpl newInstance(BlockListRepository blockListRepository,
      AccountFeedbackPort accountFeedbackPort) {
    return new MyBlockListStoreImpl(blockListRepository, accountFeedbackPort);
  }
}
