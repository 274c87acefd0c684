package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding of FebCoinPayDialogViewModel as a ViewModel with its map-key module.
 */
public final class FebCoinPayDialogViewModel_HiltModules {
  private FebCoinPayDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FebCoinPayDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data and only marks the key entry as present.
     */
    public static boolean provide() {
      return true ;
    }
  }
}
