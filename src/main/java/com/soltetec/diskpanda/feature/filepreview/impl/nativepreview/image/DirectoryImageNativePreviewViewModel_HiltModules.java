package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

/**
 * Holder for the key and binding modules; the private constructors keep these classes from being
 * instantiated.
 */
public final class DirectoryImageNativePreviewViewModel_HiltModules {
  private DirectoryImageNativePreviewViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never implemented here; only the method signature matters.
     */
    public abstract Object bind(DirectoryImageNativePreviewViewModel.Factory vm);
  }
}
