package com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage;

import androidx.lifecycle.ViewModel;

public final class ChooseLoginLanguageViewModel_HiltModules {
  private ChooseLoginLanguageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChooseLoginLanguageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so callers never receive any other value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
