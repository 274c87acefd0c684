/*
 * Supplies AccountNewsCenterRuntimePortImpl objects whose only dependency is an Android Context
 * drawn from the provider given to create.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountNewsCenterRuntimePortImpl_Factory implements Factory<AccountNewsCenterRuntimePortImpl> {
  private final Factory<Context> contextProvider;

  private AccountNewsCenterRuntimePortImpl_Factory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountNewsCenterRuntimePortImpl get() {
    // The Context is resolved on each call and a new runtime port is built each time. Which
    // Context arrives is decided by the graph binding.
    return newInstance(contextProvider.get());
  }

  public static AccountNewsCenterRuntimePortImpl_Factory create(
      Factory<Context> contextProvider) {
    return new AccountNewsCenterRuntimePortImpl_Factory(contextProvider);
  }

  public static AccountNewsCenterRuntimePortImpl newInstance(Context context) {
    return new AccountNewsCenterRuntimePortImpl(context);
  }
}
