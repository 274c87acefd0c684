package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

/**
 * Holds the binding module and the key module for AtUserViewModel; the class itself is never
 * instantiated.
 */
public final class AtUserViewModel_HiltModules {
  private AtUserViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(AtUserViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
