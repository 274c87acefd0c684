package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink;

/**
 * Holds the binding of the view model Factory and the boolean key entry that marks this view model
 * as present.
 */
public final class CreateShareLinkViewModel_HiltModules {
  private CreateShareLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {

    private BindsModule() {
    }

    public abstract Object bind(CreateShareLinkViewModel.Factory vm);
  }

  public static final class KeyModule {

    private KeyModule() {
    }

    /**
     * The constant true only marks presence in the key map; the value itself carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
