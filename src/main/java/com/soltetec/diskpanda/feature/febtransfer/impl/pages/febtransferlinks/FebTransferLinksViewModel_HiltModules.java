package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

/**
 * Holder for the bind and key modules of the links view model; the private constructor stops
 * instantiation.
 */
public final class FebTransferLinksViewModel_HiltModules {
  private FebTransferLinksViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the Factory under an Object return type.
     */
    public abstract Object bind(FebTransferLinksViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
