package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding modules only; the private constructor keeps it from being instantiated.
 */
public final class AddFamilyMemberViewModel_HiltModules {
  private AddFamilyMemberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the ViewModel type for the keyed map.
     */
    public abstract ViewModel binds(AddFamilyMemberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, acting as a presence key for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
