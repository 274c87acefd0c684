package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

/**
 * Map key holder for the bind entry of PdfEditorViewModel.
 */
public final class PdfEditorViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Fully qualified view-model class name used as the lazy map key.
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorViewModel";

  // Keeps a reference to the view-model type.
  static PdfEditorViewModel keepFieldType;
}
