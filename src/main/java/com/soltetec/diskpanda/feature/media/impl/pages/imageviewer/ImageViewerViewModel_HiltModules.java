package com.soltetec.diskpanda.feature.media.impl.pages.imageviewer;

public final class ImageViewerViewModel_HiltModules {
  private ImageViewerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; never invoked, it ties the Factory to the keyed map entry.
     */
    public abstract Object bind(ImageViewerViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the presence of the key matters.
     */
    public static boolean provide() {
        return true;
    }
  }
}
