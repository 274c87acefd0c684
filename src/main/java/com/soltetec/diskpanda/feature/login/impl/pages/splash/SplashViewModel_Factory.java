/*
 * Builds SplashViewModel objects for injection: create wraps a LoginStore provider, and each get
 * call takes a LoginStore from it and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.splash;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginStore> loginStoreProvider;

  private SplashViewModel_Factory(Provider<LoginStore> loginStoreProvider) {
    this.loginStoreProvider = loginStoreProvider;
  }

  @Override
  public SplashViewModel get() {
    // The factory keeps no instance, so every call creates a new ViewModel.
    return newInstance(loginStoreProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<LoginStore> loginStoreProvider) {
    return new SplashViewModel_Factory(loginStoreProvider);
  }

  public static SplashViewModel newInstance(LoginStore loginStore) {
    return new SplashViewModel(loginStore);
  }
}
