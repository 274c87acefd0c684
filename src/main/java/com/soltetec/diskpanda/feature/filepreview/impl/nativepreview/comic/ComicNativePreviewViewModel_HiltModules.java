package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class ComicNativePreviewViewModel_HiltModules {
  private ComicNativePreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted factory into the view model factory map under this view model's key.
     */
    public abstract Object bind(ComicNativePreviewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence marks this view model as registered, the value carries
     * nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
