package com.soltetec.diskpanda.feature.account.impl.pages.myaccount;

import androidx.lifecycle.ViewModel;

public final class MyAccountViewModel_HiltModules {
  private MyAccountViewModel_HiltModules() {}

  /**
   * Abstract binding that exposes MyAccountViewModel as a ViewModel; it has no body to run.
   */
  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MyAccountViewModel myAccountViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
