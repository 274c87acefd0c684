package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

/**
 * Holds the binding and key modules that register this view model with the injection graph.
 */
public final class WifiUploadSubtitleViewModel_HiltModules {
  private WifiUploadSubtitleViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the assisted Factory under an Object binding so it can sit in a map keyed by view
     * model.
     */
    public abstract Object bind(WifiUploadSubtitleViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's presence under this view model's key is what matters, not the
     * value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
