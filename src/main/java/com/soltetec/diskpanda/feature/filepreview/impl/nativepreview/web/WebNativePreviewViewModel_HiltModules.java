package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

public final class WebNativePreviewViewModel_HiltModules {
  private WebNativePreviewViewModel_HiltModules() {
  }

  /**
   * Supplies the constant true that marks this view model as present in the key set.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory under this view model's key instead of a ready view model, since
     * creation needs runtime arguments.
     */
    public abstract Object bind(WebNativePreviewViewModel.Factory factory);
  }
}
