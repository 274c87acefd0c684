package com.soltetec.diskpanda.feature.account.impl.pages.febcoin;

import androidx.lifecycle.ViewModel;

/**
 * Binding and key modules for FebCoinViewModel, never instantiated.
 */
public final class FebCoinViewModel_HiltModules {
  private FebCoinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FebCoinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; serves only as the registration marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
