package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

public final class PdfNativePreviewViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the assisted Factory for the PDF view model.
     */
    public abstract Object bind(PdfNativePreviewViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. Its presence is what counts.
      return true;
    }
  }

  private PdfNativePreviewViewModel_HiltModules() {
  }
}
