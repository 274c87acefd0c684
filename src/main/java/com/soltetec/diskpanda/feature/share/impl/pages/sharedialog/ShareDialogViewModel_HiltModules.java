package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

/**
 * Holder for the ShareDialogViewModel binding and key modules; it is not instantiable.
 */
public final class ShareDialogViewModel_HiltModules {
  private ShareDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        ShareDialogViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it marks that the key is present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
