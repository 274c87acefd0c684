/*
 * Supplies AccountSessionSideEffectsPlatformPortImpl objects that wrap an
 * AccountSessionSideEffects instance from core session data, drawn from the provider passed to
 * create.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.session.AccountSessionSideEffects;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountSessionSideEffectsPlatformPortImpl_Factory implements Factory<AccountSessionSideEffectsPlatformPortImpl> {
  // Set once by the private constructor; create is the only way to supply it.
  private final Factory<AccountSessionSideEffects> sideEffectsProvider;

  private AccountSessionSideEffectsPlatformPortImpl_Factory(
      Factory<AccountSessionSideEffects> sideEffectsProvider) {
    this.sideEffectsProvider = sideEffectsProvider;
  }

  @Override
  public AccountSessionSideEffectsPlatformPortImpl get() {
    // Each call resolves the side effects object and builds a fresh port. The provider decides
    // whether that object is shared.
    return newInstance(sideEffectsProvider.get());
  }

  public static AccountSessionSideEffectsPlatformPortImpl_Factory create(
      Factory<AccountSessionSideEffects> sideEffectsProvider) {
    return new AccountSessionSideEffectsPlatformPortImpl_Factory(sideEffectsProvider);
  }

  public static AccountSessionSideEffectsPlatformPortImpl newInstance(
      AccountSessionSideEffects sideEffects) {
    return new AccountSessionSideEffectsPlatformPortImpl(sideEffects);
  }
}
