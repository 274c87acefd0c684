package com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for FamilyPlanRequiredViewModel; the private constructor
 * keeps it from being instantiated.
 */
public final class FamilyPlanRequiredViewModel_HiltModules {
  private FamilyPlanRequiredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FamilyPlanRequiredViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key only marks that the view model is registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
