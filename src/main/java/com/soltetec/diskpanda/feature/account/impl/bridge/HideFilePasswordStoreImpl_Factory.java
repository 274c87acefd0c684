/*
 * Creates HideFilePasswordStoreImpl instances from two providers, a hide-file password repository
 * and its runtime port. The static create method wraps the providers in a factory whose get
 * resolves both and delegates to newInstance. newInstance is a plain constructor call that can be
 * used without any providers.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.HideFilePasswordRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFilePasswordRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HideFilePasswordStoreImpl_Factory implements Factory<HideFilePasswordStoreImpl> {
  // Both provider fields are final and assigned once in the private constructor, so a factory's
  // dependency sources cannot change after create returns.
  private final Provider<HideFilePasswordRepository> hideFilePasswordRepositoryProvider;

  private final Provider<AccountHideFilePasswordRuntimePort> accountHideFilePasswordRuntimePortProvider;

  private HideFilePasswordStoreImpl_Factory(
      Provider<HideFilePasswordRepository> hideFilePasswordRepositoryProvider,
      Provider<AccountHideFilePasswordRuntimePort> accountHideFilePasswordRuntimePortProvider) {
    this.hideFilePasswordRepositoryProvider = hideFilePasswordRepositoryProvider;
    this.accountHideFilePasswordRuntimePortProvider = accountHideFilePasswordRuntimePortProvider;
  }

  @Override
  public HideFilePasswordStoreImpl get() {
    // Nothing checks the providers for null on the way in, so a null provider passed to create
    // only surfaces here as a NullPointerException.
    return newInstance(hideFilePasswordRepositoryProvider.get(), accountHideFilePasswordRuntimePortProvider.get());
  }

  public static HideFilePasswordStoreImpl_Factory create(
      Provider<HideFilePasswordRepository> hideFilePasswordRepositoryProvider,
      Provider<AccountHideFilePasswordRuntimePort> accountHideFilePasswordRuntimePortProvider) {
    return new HideFilePasswordStoreImpl_Factory(hideFilePasswordRepositoryProvider, accountHideFilePasswordRuntimePortProvider);
  }

  public static HideFilePasswordStoreImpl newInstance(
      HideFilePasswordRepository hideFilePasswordRepository,
      AccountHideFilePasswordRuntimePort accountHideFilePasswordRuntimePort) {
    return new HideFilePasswordStoreImpl(hideFilePasswordRepository, accountHideFilePasswordRuntimePort);
  }
}
