package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

/**
 * Holder for the binding and key modules of PdfEditorViewModel; never instantiated.
 */
public final class PdfEditorViewModel_HiltModules {
  private PdfEditorViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory, not the view model, since both paths are supplied only at runtime.
     */
    public abstract Object bind(PdfEditorViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the entry's presence is all that counts.
      return true;
    }
  }
}
