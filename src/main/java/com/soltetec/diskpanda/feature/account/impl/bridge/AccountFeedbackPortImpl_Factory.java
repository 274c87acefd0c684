/*
 * Wraps the current Context in an AccountFeedbackPortImpl for Dagger: get takes the Context from
 * the injected provider and passes it to newInstance. newInstance can also be called directly with
 * a Context.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFeedbackPortImpl_Factory implements Factory<AccountFeedbackPortImpl> {
  private final Provider<Context> contextProvider;

  private AccountFeedbackPortImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountFeedbackPortImpl get() {
    // A new port per call; the factory keeps only the provider.
    return newInstance(contextProvider.get());
  }

  public static AccountFeedbackPortImpl_Factory create(Provider<Context> contextProvider) {
    return new AccountFeedbackPortImpl_Factory(contextProvider);
  }

  public static AccountFeedbackPortImpl newInstance(Context context) {
    return new AccountFeedbackPortImpl(context);
  }
}
