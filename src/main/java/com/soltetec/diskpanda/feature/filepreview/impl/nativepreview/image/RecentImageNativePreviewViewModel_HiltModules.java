package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

/**
 * Module holder; private constructors prevent instantiation.
 */
public final class RecentImageNativePreviewViewModel_HiltModules {
  private RecentImageNativePreviewViewModel_HiltModules() {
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

    public abstract Object bind(RecentImageNativePreviewViewModel.Factory vm);
  }
}
