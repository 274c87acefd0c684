package com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage;

import androidx.lifecycle.ViewModel;

@SuppressWarnings("all")
public final class FebCoinSubManageViewModel_HiltModules {
  private FebCoinSubManageViewModel_HiltModules() {}

  /**
   * Binds the view model as a ViewModel so it can be looked up by its class key.
   */
  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FebCoinSubManageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
