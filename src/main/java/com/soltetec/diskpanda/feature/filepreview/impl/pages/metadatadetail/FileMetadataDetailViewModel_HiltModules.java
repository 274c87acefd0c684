package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail;

/**
 * Holder for the binding and key modules of FileMetadataDetailViewModel; never instantiated.
 */
public final class FileMetadataDetailViewModel_HiltModules {
  private FileMetadataDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory rather than the view model itself, because the navigation key is
     * known only at runtime.
     */
    public abstract Object bind(FileMetadataDetailViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key entry's existence matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
