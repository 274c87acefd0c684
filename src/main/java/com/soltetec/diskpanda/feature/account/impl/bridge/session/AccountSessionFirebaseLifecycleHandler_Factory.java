package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import android.content.Context;

import hq.e_2;

/**
 * Produces a new handler per get(), resolving the Context provider each time.
 */
public final class AccountSessionFirebaseLifecycleHandler_Factory implements e_2 {
  private final e_2 contextProvider;

  private AccountSessionFirebaseLifecycleHandler_Factory(e_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountSessionFirebaseLifecycleHandler get() {
    // A non-Context value from the provider throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static AccountSessionFirebaseLifecycleHandler_Factory create(
      e_2 contextProvider) {
    return new AccountSessionFirebaseLifecycleHandler_Factory(contextProvider);
  }

  public static AccountSessionFirebaseLifecycleHandler newInstance(Context context) {
    return new AccountSessionFirebaseLifecycleHandler(context);
  }
}
