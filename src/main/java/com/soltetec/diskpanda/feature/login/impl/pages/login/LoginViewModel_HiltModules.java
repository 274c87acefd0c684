package com.soltetec.diskpanda.feature.login.impl.pages.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes LoginViewModel as a ViewModel. Declared only, never implemented here.
     */
    public abstract ViewModel binds(LoginViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true. The registration key carries the meaning, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
