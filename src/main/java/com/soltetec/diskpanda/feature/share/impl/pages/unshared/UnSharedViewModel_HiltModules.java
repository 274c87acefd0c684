package com.soltetec.diskpanda.feature.share.impl.pages.unshared;

public final class UnSharedViewModel_HiltModules {
  private UnSharedViewModel_HiltModules() {
  }

  /**
   * Always returns true, marking the view model's key as present.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract binding with no body of its own, taking the assisted factory.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(UnSharedViewModel.Factory factory);
  }
}
