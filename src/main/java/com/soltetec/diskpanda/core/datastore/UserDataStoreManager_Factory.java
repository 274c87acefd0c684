/*
 * Supplies UserDataStoreManager to Dagger, built from an Android Context taken from a Provider.
 * get() resolves the context on each call and passes it to newInstance, which can also be called
 * directly with a Context.
 */
package com.soltetec.diskpanda.core.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataStoreManager_Factory implements Factory<UserDataStoreManager> {
  private final Provider<Context> contextProvider;

  private UserDataStoreManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataStoreManager get() {
    return newInstance(contextProvider.get());
  }

  public static UserDataStoreManager_Factory create(Provider<Context> contextProvider) {
    return new UserDataStoreManager_Factory(contextProvider);
  }

  public static UserDataStoreManager newInstance(Context context) {
    return new UserDataStoreManager(context);
  }
}
