/*
 * Builds LoginViewModel objects for injection: create wraps a LoginStore provider, and each get
 * call takes a LoginStore from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginStore> loginStoreProvider;

  private LoginViewModel_Factory(Provider<LoginStore> loginStoreProvider) {
    this.loginStoreProvider = loginStoreProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each call returns a fresh ViewModel.
    return newInstance(loginStoreProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginStore> loginStoreProvider) {
    return new LoginViewModel_Factory(loginStoreProvider);
  }

  public static LoginViewModel newInstance(LoginStore loginStore) {
    return new LoginViewModel(loginStore);
  }
}
