package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

/**
 * Declares the key and binding for the plain video preview view model.
 */
public final class PlainVideoFilePreviewViewModel_HiltModules {
  private PlainVideoFilePreviewViewModel_HiltModules() {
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

    /**
     * Binds the assisted Factory rather than the view model itself, since the view model needs a
     * caller-supplied model.
     */
    public abstract Object bind(PlainVideoFilePreviewViewModel.Factory factory);
  }
}
