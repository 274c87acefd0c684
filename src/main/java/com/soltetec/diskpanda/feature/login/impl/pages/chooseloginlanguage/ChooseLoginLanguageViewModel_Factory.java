package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore;

import hq.e_2;

public final class ChooseLoginLanguageViewModel_Factory implements e_2 {
  private final e_2 loginStoreProvider;

  private ChooseLoginLanguageViewModel_Factory(e_2 loginStoreProvider) {
    this.loginStoreProvider = loginStoreProvider;
  }

  @Override
  public ChooseLoginLanguageViewModel get() {
    // The cast fails if the bound provider does not yield a LoginStore. A new view model is built
    // on each get().
    return newInstance((LoginStore) loginStoreProvider.get());
  }

  public static ChooseLoginLanguageViewModel_Factory create(e_2 loginStoreProvider) {
    return new ChooseLoginLanguageViewModel_Factory(loginStoreProvider);
  }

  public static ChooseLoginLanguageViewModel newInstance(LoginStore loginStore) {
    return new ChooseLoginLanguageViewModel(loginStore);
  }
}
