package com.soltetec.diskpanda.feature.share.impl.pages.openshare;

/**
 * Holder for the binding module and key module of OpenShareViewModel; the private constructor
 * keeps it from being instantiated.
 */
public final class OpenShareViewModel_HiltModules {
  private OpenShareViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory as a plain Object, so callers look it up by key rather than by
     * type.
     */
    public abstract Object bind(
        OpenShareViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value acts as a presence marker for the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
