package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

/**
 * Module holder for ShareFilePreviewViewModel, not meant to be instantiated.
 */
public final class ShareFilePreviewViewModel_HiltModules {
  private ShareFilePreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        ShareFilePreviewViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Fixed true; being present as a key entry is what counts, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
