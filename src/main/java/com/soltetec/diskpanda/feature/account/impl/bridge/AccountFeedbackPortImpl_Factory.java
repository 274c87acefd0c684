package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import hq.e_2;

/**
 * Each get() creates a new AccountFeedbackPortImpl bound to the Context its provider returns.
 */
public final class AccountFeedbackPortImpl_Factory implements e_2<AccountFeedbackPortImpl> {
  private final e_2<Context> contextProvider;

  private AccountFeedbackPortImpl_Factory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountFeedbackPortImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AccountFeedbackPortImpl_Factory create(e_2<Context> contextProvider) {
    return new AccountFeedbackPortImpl_Factory(contextProvider);
  }

  public static AccountFeedbackPortImpl newInstance(Context context) {
    return new AccountFeedbackPortImpl(context);
  }
}
