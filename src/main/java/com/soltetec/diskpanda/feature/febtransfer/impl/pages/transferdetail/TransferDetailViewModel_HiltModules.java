package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail;

/**
 * Holder for the binding and key modules; the private constructor prevents instances.
 */
public final class TransferDetailViewModel_HiltModules {
  private TransferDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory interface so it can be looked up by the view model's key.
     */
    public abstract Object bind(TransferDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value carries no information beyond the key being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
