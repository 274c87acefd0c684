package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite;

/**
 * Holds the binding and key modules for the view model. It only groups nested types and is never
 * instantiated.
 */
public final class AcceptFamilyInviteViewModel_HiltModules {
  private AcceptFamilyInviteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory, not the view model itself, because the view model needs a
     * navigation key at creation.
     */
    public abstract Object bind(AcceptFamilyInviteViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is constant. Only the presence of this entry under the view model's key
     * matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
