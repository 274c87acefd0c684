/*
 * Builds a MyAccountViewModel in two steps. The constructor receives the application context, and
 * then MyAccountViewModel_MembersInjector sets the user data store manager on the new object. Each
 * get call takes both dependencies from their providers and constructs a fresh view model.
 */
package com.soltetec.diskpanda.compose.ui.account;

import android.content.Context;

import com.soltetec.diskpanda.compose.util.UserDataStoreManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserDataStoreManager> userDataStoreManagerProvider;

  private MyAccountViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    this.contextProvider = contextProvider;
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // The constructor runs before the field is written, so MyAccountViewModel's constructor cannot
    // count on userDataStoreManager being set.
    MyAccountViewModel instance = newInstance(contextProvider.get());
    // This reuses the injector's static setter, so construction and member injection write the
    // field the same way.
    MyAccountViewModel_MembersInjector.injectUserDataStoreManager(instance, userDataStoreManagerProvider.get());
    return instance;
  }

  public static MyAccountViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserDataStoreManager> userDataStoreManagerProvider) {
    return new MyAccountViewModel_Factory(contextProvider, userDataStoreManagerProvider);
  }

  // This passes only the context and does not set userDataStoreManager.
  public static MyAccountViewModel newInstance(Context context) {
    return new MyAccountViewModel(context);
  }
}
