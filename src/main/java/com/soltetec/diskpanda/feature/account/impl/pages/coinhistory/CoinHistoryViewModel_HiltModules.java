package com.soltetec.diskpanda.feature.account.impl.pages.coinhistory;

import androidx.lifecycle.ViewModel;

public final class CoinHistoryViewModel_HiltModules {
  private CoinHistoryViewModel_HiltModules() {
  }

  /**
   * Binds CoinHistoryViewModel under the ViewModel type; it is abstract and never instantiated.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CoinHistoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is the value keyed to this view model's class name; it carries no other
     * data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
