package com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules of TransactionsDetailViewModel; it is never instantiated.
 */
public final class TransactionsDetailViewModel_HiltModules {
  private TransactionsDetailViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Makes TransactionsDetailViewModel available under the ViewModel type.
     */
    public abstract ViewModel binds(TransactionsDetailViewModel vm);
  }
}
