package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

/**
 * Holds the binding and key modules for ApkNativePreviewViewModel. It has no instances.
 */
public final class ApkNativePreviewViewModel_HiltModules {
  private ApkNativePreviewViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ApkNativePreviewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value itself carries no data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
