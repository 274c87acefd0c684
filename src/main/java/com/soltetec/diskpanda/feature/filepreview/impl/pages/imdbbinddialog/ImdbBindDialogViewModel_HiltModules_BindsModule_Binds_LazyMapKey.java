package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

/**
 * Key holder; its string must name the dialog view model exactly.
 */
public final class ImdbBindDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified name of {@link ImdbBindDialogViewModel}, used as its lazy class key.
   */
  public static String lazyClassKeyName = "com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogViewModel";

  /**
   * Never assigned; it only keeps the type referenced.
   */
  static ImdbBindDialogViewModel keepFieldType;
}
