package com.soltetec.diskpanda.feature.login.impl.pages.codelogin;

import androidx.lifecycle.ViewModel;

public final class CodeLoginViewModel_HiltModules {
  private CodeLoginViewModel_HiltModules() {
  }

  /**
   * Binds CodeLoginViewModel under the ViewModel type. The method stays abstract because it only
   * declares the binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CodeLoginViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the key this is registered under matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
