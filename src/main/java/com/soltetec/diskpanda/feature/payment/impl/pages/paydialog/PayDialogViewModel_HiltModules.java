package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog;

/**
 * Holder for the binding module and key module of PayDialogViewModel.
 */
public final class PayDialogViewModel_HiltModules {
  private PayDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never called directly; the return type is Object, not the factory type.
     */
    public abstract Object bind(PayDialogViewModel.Factory viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key module only needs to exist.
     */
    public static boolean provide() {
      return true;
    }
  }
}
