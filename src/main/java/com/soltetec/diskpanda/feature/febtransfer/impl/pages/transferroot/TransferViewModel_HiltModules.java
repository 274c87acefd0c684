package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

/**
 * Holder for binding modules; never instantiated.
 */
public final class TransferViewModel_HiltModules {
  private TransferViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory under this view model's key.
     */
    public abstract Object bind(TransferViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned flag marks that this view model has a binding; its value is constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
