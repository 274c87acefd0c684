package com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview;

/**
 * Holder for the key and binding modules of FilePreviewViewModel. It has no instances.
 */
public final class FilePreviewViewModel_HiltModules {
  private FilePreviewViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The module only marks the view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(FilePreviewViewModel.Factory factory);
  }
}
