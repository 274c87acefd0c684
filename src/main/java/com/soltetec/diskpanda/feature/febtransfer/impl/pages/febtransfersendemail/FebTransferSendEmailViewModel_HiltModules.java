package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail;

/**
 * Holder for the bind and key modules of the send-email view model; not instantiable.
 */
public final class FebTransferSendEmailViewModel_HiltModules {
  private FebTransferSendEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FebTransferSendEmailViewModel.Factory factory);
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
