package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

/**
 * Must carry the same key string as the binds holder.
 */
public final class ImdbBindDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified name of {@link ImdbBindDialogViewModel}, used as its lazy class key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogViewModel";

  /**
   * Never assigned; it only keeps the type referenced.
   */
  static ImdbBindDialogViewModel keepFieldType;
}
