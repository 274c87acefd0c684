/*
 * Builds CodeLoginViewModel objects for injection: create wraps a LoginStore provider, and each
 * get call pulls a LoginStore from it and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CodeLoginViewModel_Factory implements Factory<CodeLoginViewModel> {
  private final Provider<LoginStore> loginStoreProvider;

  private CodeLoginViewModel_Factory(Provider<LoginStore> loginStoreProvider) {
    this.loginStoreProvider = loginStoreProvider;
  }

  @Override
  public CodeLoginViewModel get() {
    // No result is cached here, so every call yields a new ViewModel.
    return newInstance(loginStoreProvider.get());
  }

  public static CodeLoginViewModel_Factory create(Provider<LoginStore> loginStoreProvider) {
    return new CodeLoginViewModel_Factory(loginStoreProvider);
  }

  public static CodeLoginViewModel newInstance(LoginStore loginStore) {
    return new CodeLoginViewModel(loginStore);
  }
}
