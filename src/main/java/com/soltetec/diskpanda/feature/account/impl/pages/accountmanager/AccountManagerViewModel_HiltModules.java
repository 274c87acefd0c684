package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for AccountManagerViewModel and is not meant to be
 * instantiated.
 */
public final class AccountManagerViewModel_HiltModules {
  private AccountManagerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, so it can be looked up by its class key.
     */
    public abstract ViewModel binds(AccountManagerViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant flag. Only the presence of this entry matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
