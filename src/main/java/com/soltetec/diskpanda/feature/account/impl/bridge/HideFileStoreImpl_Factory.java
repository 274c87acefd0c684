/*
 * Produces HideFileStoreImpl objects from a hide-file repository, a hide-file UI port and a
 * hide-file runtime port, each obtained from its own provider. create builds the factory. get
 * fetches one value from each provider in that order and passes them by position to newInstance,
 * which forwards them unchanged to the store constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.HideFileRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileUiPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideFileStoreImpl_Factory implements Factory<HideFileStoreImpl> {
  private final Provider<HideFileRepository> hideFileRepositoryProvider;

  private final Provider<AccountHideFileUiPort> accountHideFileUiPortProvider;

  private final Provider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider;

  private HideFileStoreImpl_Factory(Provider<HideFileRepository> hideFileRepositoryProvider,
      Provider<AccountHideFileUiPort> accountHideFileUiPortProvider,
      Provider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider) {
    this.hideFileRepositoryProvider = hideFileRepositoryProvider;
    this.accountHideFileUiPortProvider = accountHideFileUiPortProvider;
    this.accountHideFileRuntimePortProvider = accountHideFileRuntimePortProvider;
  }

  @Override
  public HideFileStoreImpl get() {
    // A new store results from every call, and each provider is asked exactly once per call, in
    // declaration order.
    return newInstance(hideFileRepositoryProvider.get(), accountHideFileUiPortProvider.get(), accountHideFileRuntimePortProvider.get());
  }

  public static HideFileStoreImpl_Factory create(
      Provider<HideFileRepository> hideFileRepositoryProvider,
      Provider<AccountHideFileUiPort> accountHideFileUiPortProvider,
      Provider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider) {
    return new HideFileStoreImpl_Factory(hideFileRepositoryProvider, accountHideFileUiPortProvider, accountHideFileRuntimePortProvider);
  }

  // Parameter order matches both the store constructor and the provider calls in get. Each
  // argument is forwarded as received, with no wrapping or validation.
  public static HideFileStoreImpl newInstance(HideFileRepository hideFileRepository,
      AccountHideFileUiPort accountHideFileUiPort,
      AccountHideFileRuntimePort accountHideFileRuntimePort) {
    return new HideFileStoreImpl(hideFileRepository, accountHideFileUiPort, accountHideFileRuntimePort);
  }
}
