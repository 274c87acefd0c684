/*
 * Holds the view model's fully qualified class name as the lazy class key for KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

public final class PdfNativePreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewViewModel";

  static PdfNativePreviewViewModel keepFieldType;
}
