package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle;

/**
 * Holder for the binding and key modules; never instantiated.
 */
public final class DownloadSubtitleViewModel_HiltModules {
  private DownloadSubtitleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(DownloadSubtitleViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
