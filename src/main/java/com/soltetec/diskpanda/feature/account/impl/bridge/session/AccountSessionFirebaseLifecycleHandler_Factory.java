/*
 * Dagger factory that builds AccountSessionFirebaseLifecycleHandler from an Android Context; get
 * fetches the Context from its provider on every call and returns a new handler through
 * newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSessionFirebaseLifecycleHandler_Factory implements Factory {
  private final Provider contextProvider;

  private AccountSessionFirebaseLifecycleHandler_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountSessionFirebaseLifecycleHandler get() {
    // The cast is unchecked: the provider must yield a Context or this throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static AccountSessionFirebaseLifecycleHandler_Factory create(
      Provider contextProvider) {
    return new AccountSessionFirebaseLifecycleHandler_Factory(contextProvider);
  }

  public static AccountSessionFirebaseLifecycleHandler newInstance(Context context) {
    return new AccountSessionFirebaseLifecycleHandler(context);
  }
}
