/*
 * Dagger factory that builds UserDataStoreManager from a Context supplied by a provider; its
 * metadata marks the binding as Singleton-scoped and the Context as the application context. get
 * pulls the context again on every call and passes it to newInstance, so a single shared instance
 * depends on the component wrapping this factory in its scoping provider.
 */
package com.soltetec.diskpanda.compose.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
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
