package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

import androidx.lifecycle.ViewModel;

public final class AddAccountLoginViewModel_HiltModules {
  private AddAccountLoginViewModel_HiltModules() {
  }

  /**
   * Abstract binding of the view model to ViewModel; the private constructor keeps it from being
   * instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddAccountLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no information beyond the key being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
