package com.soltetec.diskpanda.feature.account.impl.pages.transactions;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules of TransactionsViewModel; the private constructor stops it being
 * instantiated.
 */
public final class TransactionsViewModel_HiltModules {
  private TransactionsViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true, and this value is exposed as a Boolean through the key provide factory.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds TransactionsViewModel under the ViewModel type so it can be looked up as a ViewModel.
     */
    public abstract ViewModel binds(TransactionsViewModel vm);
  }
}
