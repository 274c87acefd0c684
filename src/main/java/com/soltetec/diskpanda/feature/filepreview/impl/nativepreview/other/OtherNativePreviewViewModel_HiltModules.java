package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

public final class OtherNativePreviewViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory so it can be looked up for this view model.
     */
    public abstract Object bind(OtherNativePreviewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value marks the key as present and carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }

  private OtherNativePreviewViewModel_HiltModules() {
  }
}
