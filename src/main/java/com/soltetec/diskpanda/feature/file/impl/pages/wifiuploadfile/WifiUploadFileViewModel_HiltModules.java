package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class WifiUploadFileViewModel_HiltModules {
  private WifiUploadFileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that exposes the factory as an Object for keyed lookup.
     */
    public abstract Object bind(WifiUploadFileViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
