package com.soltetec.diskpanda.feature.account.impl.pages.myplan;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binds and key modules; not instantiable.
 */
public final class MyPlanViewModel_HiltModules {
  private MyPlanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes MyPlanViewModel as a ViewModel.
     */
    public abstract ViewModel binds(MyPlanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; it only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
