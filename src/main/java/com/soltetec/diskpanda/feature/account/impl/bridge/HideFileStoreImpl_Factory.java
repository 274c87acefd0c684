package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.HideFileRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileUiPort;
import di.InstanceProvider;

/**
 * Provides a new HideFileStoreImpl on each get call, built from a repository, a UI port and a
 * runtime port.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideFileStoreImpl_Factory implements InstanceProvider<HideFileStoreImpl> {
  private final InstanceProvider<HideFileRepository> hideFileRepositoryProvider;

  private final InstanceProvider<AccountHideFileUiPort> accountHideFileUiPortProvider;

  private final InstanceProvider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider;

  private HideFileStoreImpl_Factory(InstanceProvider<HideFileRepository> hideFileRepositoryProvider,
      InstanceProvider<AccountHideFileUiPort> accountHideFileUiPortProvider,
      InstanceProvider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider) {
    this.hideFileRepositoryProvider = hideFileRepositoryProvider;
    this.accountHideFileUiPortProvider = accountHideFileUiPortProvider;
    this.accountHideFileRuntimePortProvider = accountHideFileRuntimePortProvider;
  }

  @Override
  public HideFileStoreImpl get() {
    // Order is repository, UI port, runtime port, matching the newInstance parameters; each
    // provider is queried once per call.
    return newInstance(hideFileRepositoryProvider.get(), accountHideFileUiPortProvider.get(), accountHideFileRuntimePortProvider.get());
  }

  // Sole entry point because the constructor is private. Providers are only stored here, so
  // building the factory has no side effects.
  public static HideFileStoreImpl_Factory create(
      InstanceProvider<HideFileRepository> hideFileRepositoryProvider,
      InstanceProvider<AccountHideFileUiPort> accountHideFileUiPortProvider,
      InstanceProvider<AccountHideFileRuntimePort> accountHideFileRuntimePortProvider) {
    return new HideFileStoreImpl_Factory(hideFileRepositoryProvider, accountHideFileUiPortProvider, accountHideFileRuntimePortProvider);
  }

  public static HideFileStoreImpl newInstance(HideFileRepository hideFileRepository,
      AccountHideFileUiPort accountHideFileUiPort,
      AccountHideFileRuntimePort accountHideFileRuntimePort) {
    return new HideFileStoreImpl(hideFileRepository, accountHideFileUiPort, accountHideFileRuntimePort);
  }
}
