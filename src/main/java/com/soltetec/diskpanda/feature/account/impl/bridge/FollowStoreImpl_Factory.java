/*
 * Supplies FollowStoreImpl objects through Dagger's Factory contract, holding providers for a
 * follow repository, a device runtime port and a follow refresh port. create is the only way to
 * obtain the factory because its constructor is private. get resolves the three providers and
 * hands the results to newInstance, which calls the store constructor directly.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.FollowRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFollowRefreshPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowStoreImpl_Factory implements Factory<FollowStoreImpl> {
  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final Provider<AccountFollowRefreshPort> accountFollowRefreshPortProvider;

  private FollowStoreImpl_Factory(Provider<FollowRepository> followRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountFollowRefreshPort> accountFollowRefreshPortProvider) {
    this.followRepositoryProvider = followRepositoryProvider;
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.accountFollowRefreshPortProvider = accountFollowRefreshPortProvider;
  }

  @Override
  public FollowStoreImpl get() {
    // Every call constructs a new FollowStoreImpl, even if the providers hand back shared objects,
    // so callers that need a single store must keep the one they get. Providers are queried left
    // to right: repository, device runtime port, then follow refresh port.
    return newInstance(followRepositoryProvider.get(), accountDeviceRuntimePortProvider.get(), accountFollowRefreshPortProvider.get());
  }

  public static FollowStoreImpl_Factory create(
      Provider<FollowRepository> followRepositoryProvider,
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountFollowRefreshPort> accountFollowRefreshPortProvider) {
    return new FollowStoreImpl_Factory(followRepositoryProvider, accountDeviceRuntimePortProvider, accountFollowRefreshPortProvider);
  }

  public static FollowStoreImpl newInstance(FollowRepository followRepository,
      AccountDeviceRuntimePort accountDeviceRuntimePort,
      AccountFollowRefreshPort accountFollowRefreshPort) {
    return new FollowStoreImpl(followRepository, accountDeviceRuntimePort, accountFollowRefreshPort);
  }
}
