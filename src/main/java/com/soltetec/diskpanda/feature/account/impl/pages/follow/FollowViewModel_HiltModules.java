package com.soltetec.diskpanda.feature.account.impl.pages.follow;

/**
 * Holder for the binding and key modules; the private constructor blocks instances.
 */
public final class FollowViewModel_HiltModules {
  private FollowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FollowViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence only marks FollowViewModel as having a key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
