package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment;

import androidx.lifecycle.ViewModel;

public final class SpacePaymentViewModel_HiltModules {
  private SpacePaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The returned ViewModel is the same instance passed in, bound under the view model's type.
     */
    public abstract ViewModel binds(SpacePaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the view model's key is always present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
