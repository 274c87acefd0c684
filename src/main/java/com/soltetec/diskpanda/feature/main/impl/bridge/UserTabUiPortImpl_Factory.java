/*
 * Dagger factory that builds a UserTabUiPortImpl from the Context supplied by its provider.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTabUiPortImpl_Factory implements Factory {
  private final Provider appContextProvider;

  private UserTabUiPortImpl_Factory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserTabUiPortImpl get() {
    // The provider's value is cast to Context and a new UserTabUiPortImpl is made on each get,
    // with no caching.
    return newInstance((Context) appContextProvider.get());
  }

  public static UserTabUiPortImpl_Factory create(Provider appContextProvider) {
    return new UserTabUiPortImpl_Factory(appContextProvider);
  }

  public static UserTabUiPortImpl newInstance(Context appContext) {
    return new UserTabUiPortImpl(appContext);
  }
}
