package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

/**
 * Declares the key and binding for the router view model.
 */
public final class VideoPreviewRouterViewModel_HiltModules {
  private VideoPreviewRouterViewModel_HiltModules() {
  }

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
     * Binds the assisted Factory because the view model takes runtime arguments.
     */
    public abstract Object bind(VideoPreviewRouterViewModel.Factory factory);
  }
}
