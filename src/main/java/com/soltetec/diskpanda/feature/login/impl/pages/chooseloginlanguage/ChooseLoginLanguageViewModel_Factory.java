/*
 * Builds ChooseLoginLanguageViewModel objects for Dagger. Each get() asks the stored provider for
 * a LoginStore, casts it, and passes it to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseLoginLanguageViewModel_Factory implements Factory {
  private final Provider loginStoreProvider;

  private ChooseLoginLanguageViewModel_Factory(Provider loginStoreProvider) {
    this.loginStoreProvider = loginStoreProvider;
  }

  @Override
  public ChooseLoginLanguageViewModel get() {
    return newInstance((LoginStore) loginStoreProvider.get());
  }

  /**
   * This is the only way to obtain the factory, because the constructor is private.
   */
  public static ChooseLoginLanguageViewModel_Factory create(Provider loginStoreProvider) {
    return new ChooseLoginLanguageViewModel_Factory(loginStoreProvider);
  }

  public static ChooseLoginLanguageViewModel newInstance(LoginStore loginStore) {
    return new ChooseLoginLanguageViewModel(loginStore);
  }
}
