package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

/**
 * Holder for the binding module and the key module; never instantiated.
 */
public final class FileImageViewerViewModel_HiltModules {
  private FileImageViewerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FileImageViewerViewModel.Factory builder);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the returned value carries no data beyond marking the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
