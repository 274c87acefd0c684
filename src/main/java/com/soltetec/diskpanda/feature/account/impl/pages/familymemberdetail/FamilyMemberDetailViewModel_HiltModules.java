package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail;

public final class FamilyMemberDetailViewModel_HiltModules {
  private FamilyMemberDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model, since the view model cannot be built without
     * a navKey.
     */
    public abstract Object bind(FamilyMemberDetailViewModel.Factory index);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true marks this view model's key as present in the keyed set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
