package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

/**
 * Module holder; private constructors prevent instantiation.
 */
public final class OfflineImageNativePreviewViewModel_HiltModules {
  private OfflineImageNativePreviewViewModel_HiltModules() {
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

    public abstract Object bind(OfflineImageNativePreviewViewModel.Factory vm);
  }
}
