package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

/**
 * Holds the binding and key modules for SharedLinkViewModel; never instantiated.
 */
public final class SharedLinkViewModel_HiltModules {
  private SharedLinkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        SharedLinkViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the method's presence as a key entry matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
