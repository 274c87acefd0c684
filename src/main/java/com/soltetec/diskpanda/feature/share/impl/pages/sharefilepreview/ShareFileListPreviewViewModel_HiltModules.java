package com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview;

/**
 * Container for the binding and key modules of ShareFileListPreviewViewModel; the private
 * constructor blocks instantiation.
 */
public final class ShareFileListPreviewViewModel_HiltModules {
  private ShareFileListPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(
        ShareFileListPreviewViewModel.Factory arg0);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; this entry registers the class as a key and carries no choice.
     */
    public static boolean provide() {
      return true;
    }
  }
}
